package app.editor2

import androidx.lifecycle.c0_2

class StartToolbarObserver(val toolbarFragment: UpscaleFragment) {
    suspend fun run() {
        val task = ToolbarLoadTask(this.toolbarFragment)
        // Hands a ToolbarLoadTask to c0_2.i, keyed on this fragment.
        c0_2.i(this.toolbarFragment) { task.run() }
    }
}
