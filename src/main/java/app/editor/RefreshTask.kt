/*
 * A suspend block for a coroutine launcher: when started, it calls refresh on the history view
 * model. The continuation argument is ignored.
 */
package app.editor

import history.HistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reloads the history's list of pictures. */
class RefreshTask(private val viewModel: HistoryViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refresh()
}
