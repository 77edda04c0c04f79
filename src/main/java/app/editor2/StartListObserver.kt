package app.editor2

import androidx.lifecycle.c0_2

internal class StartListObserver(private val viewModel: RadiusFragment) {
    suspend operator fun invoke() {
        val task = ListLoadTask(viewModel)
        // Hands a ListLoadTask to c0_2.i, keyed on this fragment.
        c0_2.i(viewModel) { task() }
    }
}
