/*
 * Collects the curve fragment's sizeFlow into a StateObserver given the fragment and 0.
 */
package app.editor2

class StateLoadTask(private val viewModel: CurveFragment) {
    suspend operator fun invoke() = viewModel.editorState.sizeFlow.collect(
        StateObserver(viewModel, 0)
    )
}
