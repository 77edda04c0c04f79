package app.editor2

import androidx.lifecycle.c0_2

internal class StartDetailObserver(private val detailFragment: CropFragment) {
    suspend operator fun invoke() {
        val task = DetailLoadTask(detailFragment)
        // Hands a DetailLoadTask to c0_2.i, keyed on this fragment.
        c0_2.i(detailFragment) { task.run() }
    }
}
