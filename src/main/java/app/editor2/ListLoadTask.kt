/*
 * Collects the radius fragment's offsetFlow into a StateCollector given 2 and the fragment.
 */
package app.editor2

import app.common.StateCollector

class ListLoadTask(private val viewModel: RadiusFragment) {
    suspend operator fun invoke() = viewModel.editorState.offsetFlow.collect(
        StateCollector(2, viewModel)
    )
}
