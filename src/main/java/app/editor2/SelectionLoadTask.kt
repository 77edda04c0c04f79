/*
 * Collects the curve fragment's alphaFlow into a StateObserver given the fragment and 1.
 */
package app.editor2

class SelectionLoadTask(private val viewModel: CurveFragment) {
    suspend fun run() {
        viewModel.editorState.alphaFlow.collect(
            StateObserver(viewModel, 1)
        )
    }
}
