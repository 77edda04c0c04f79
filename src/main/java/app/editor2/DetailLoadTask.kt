/*
 * Collects the crop fragment's offsetFlow into a StateCollector given 4 and the fragment.
 */
package app.editor2

import app.common.StateCollector

class DetailLoadTask(val detailFragment: CropFragment) {
    suspend fun run() {
        val state = this.detailFragment.editorState
        state.offsetFlow.collect(
                StateCollector(4, this.detailFragment)
        )
    }
}
