/*
 * Collects the curve fragment's offsetFlow into a StateObserver given the fragment and 2.
 */
package app.editor2

class PageLoadTask(val viewModel: CurveFragment) {
    suspend fun run() {
        this.viewModel.editorState.offsetFlow.collect(
            StateObserver(this.viewModel, 2)
        )
    }
}
