// Stands for kotlinx.coroutines' ReadonlyStateFlow (asStateFlow); g is the wrapped flow.
package flow

import kotlinx.coroutines.flow.Flow

class ReadonlyStateFlow(@JvmField val g: MutableStateFlow) : Flow<Any?> by g
