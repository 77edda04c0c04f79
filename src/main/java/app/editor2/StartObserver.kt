package app.editor2

import androidx.lifecycle.c0_2

/**
 * Hands a SelectionLoadTask to c0_2.i, keyed on this fragment.
 */
class StartObserver(val viewModel: CurveFragment) {
    suspend fun run() {
        val task = SelectionLoadTask(this.viewModel)
        c0_2.i(this.viewModel) { task.run() }
    }
}
