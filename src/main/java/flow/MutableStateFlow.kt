// Stands for kotlinx.coroutines.flow.MutableStateFlow(initial).
package flow

/**
 * Delegates every member to a real state flow seeded with initial.
 */
class MutableStateFlow(initial: Any?) : kotlinx.coroutines.flow.MutableStateFlow<Any?> by kotlinx.coroutines.flow.MutableStateFlow(initial)
