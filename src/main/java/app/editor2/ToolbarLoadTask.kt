/*
 * Collects offsetFlow from the upscale fragment's viewModel, not from editorState, into a
 * StateCollector given 5 and the fragment.
 */
package app.editor2

import app.common.StateCollector

class ToolbarLoadTask(val toolbarFragment: UpscaleFragment) {
    suspend fun run() {
        this.toolbarFragment.viewModel.offsetFlow.collect(
            StateCollector(5, toolbarFragment)
        )
    }
}
