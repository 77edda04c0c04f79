// Stands for kotlinx.coroutines' StateFlowImpl: h is updateState, j is collect.
package y2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

open class P_2(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(initial) {
    fun h(expected: Any?, update: Any?) { if (expected == null) value = update else compareAndSet(expected, update) }
    suspend fun j(collector: FlowCollector<Any?>): Nothing = collect(collector)
}
