/*
 * Suspend block that builds a ListLoadTask for the radius fragment and hands its invocation to
 * c0_2.i with that fragment; scope goes unused.
 */
package app.editor2

import androidx.lifecycle.c0_2

internal class StartListObserver(private val viewModel: RadiusFragment, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val task = ListLoadTask(viewModel)
        c0_2.i(viewModel) { task() }
    }
}
