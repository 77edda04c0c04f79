/*
 * Collects the brightness fragment's offsetFlow into a StateCollector given 3 and the fragment.
 */
package app.editor2

import app.common.StateCollector

class ListRefreshTask(private val fragment: BrightnessFragment) {
    suspend operator fun invoke() = fragment.editorState.offsetFlow.collect(
        StateCollector(3, fragment)
    )
}
