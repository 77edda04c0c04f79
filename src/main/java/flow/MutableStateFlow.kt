// Stands for kotlinx.coroutines.flow.MutableStateFlow(initial).
package flow

class MutableStateFlow(initial: Any?) : y2.P_2(initial) {
    fun updateState(expected: Any?, update: Any?) = h(expected, update)
}
