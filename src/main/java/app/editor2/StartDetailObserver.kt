/*
 * Suspend block that builds a DetailLoadTask for the crop fragment and hands its run call to
 * c0_2.i with that fragment; scope goes unused.
 */
package app.editor2

import androidx.lifecycle.c0_2

internal class StartDetailObserver(private val detailFragment: CropFragment, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val task = DetailLoadTask(detailFragment)
        c0_2.i(detailFragment) { task.run() }
    }
}
