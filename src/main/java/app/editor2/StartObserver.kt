/*
 * Suspend block that builds a SelectionLoadTask for the curve fragment and hands its run call to
 * c0_2.i with that fragment; scope goes unused.
 */
package app.editor2

import androidx.lifecycle.c0_2

class StartObserver(val viewModel: CurveFragment, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val task = SelectionLoadTask(this.viewModel)
        c0_2.i(this.viewModel) { task.run() }
    }
}
