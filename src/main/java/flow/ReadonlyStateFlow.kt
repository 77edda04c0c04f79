// Stands for kotlinx.coroutines' ReadonlyStateFlow (asStateFlow) over a MutableStateFlow.
package flow

import kotlinx.coroutines.flow.Flow

class ReadonlyStateFlow(private val flow: MutableStateFlow) : Flow<Any?> by flow
