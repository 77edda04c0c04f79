package app.editor2

import androidx.lifecycle.c0_2

internal class StartRefreshObserver(private val fragment: BrightnessFragment) {
    suspend fun run() {
        val task = ListRefreshTask(fragment)
        // Hands a ListRefreshTask to c0_2.i, keyed on this fragment.
        c0_2.i(fragment) { task() }
    }
}
