/*
 * Suspend block that builds a ListRefreshTask for the brightness fragment and hands its invocation
 * to c0_2.i with that fragment; scope goes unused.
 */
package app.editor2

import androidx.lifecycle.c0_2

internal class StartRefreshObserver(private val fragment: BrightnessFragment, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val task = ListRefreshTask(fragment)
        c0_2.i(fragment) { task() }
    }
}
