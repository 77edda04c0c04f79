/*
 * Suspend block that builds a ToolbarLoadTask for the upscale fragment and hands its run call to
 * c0_2.i with that fragment; scope goes unused.
 */
package app.editor2

import androidx.lifecycle.c0_2

class StartToolbarObserver(val toolbarFragment: UpscaleFragment, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val task = ToolbarLoadTask(this.toolbarFragment)
        c0_2.i(this.toolbarFragment) { task.run() }
    }
}
