package app.editor2

import androidx.lifecycle.c0_2

class StartStateObserver(private val viewModel: CurveFragment) {
    suspend fun run() {
        val task = StateLoadTask(this.viewModel)
        // Hands a StateLoadTask to c0_2.i, keyed on this fragment.
        c0_2.i(this.viewModel) { task() }
    }
}
