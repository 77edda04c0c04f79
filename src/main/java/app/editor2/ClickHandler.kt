/*
 * Click listener whose mode, fixed at construction, decides what a click does: each path that acts
 * stores the clicked view's id in the shared holder and then calls back into the host fragment.
 */
package app.editor2

import android.view.View
import android.view.inputmethod.InputMethodManager

import kotlin.jvm.internal.Ref

class ClickHandler private constructor(
    private val mode: Int,
    private val host: UpscaleFragment,
    private val holder: Ref.IntRef
) : View.OnClickListener {
    constructor(host: UpscaleFragment, holder: Ref.IntRef) : this(0, host, holder)

    constructor(holder: Ref.IntRef, host: UpscaleFragment, mode: Int) : this(mode, host, holder)

    // Mode 0 needs text in the input first; the other modes pick an option by the clicked view's id.
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val binding = host.binding!!
                if (!binding.hexInput.text.isNullOrEmpty()) {
                    holder.element = view.id
                    host.ensureDefaultText()
                } else {
                    // With an empty hex input, holder keeps its old id, and the input is focused
                    // and the keyboard requested instead.
                    binding.hexInput.requestFocus()
                    (host.J().getSystemService(
                        InputMethodManager::class.java
                    ) as InputMethodManager).showSoftInput(binding.hexInput, 1)
                }
            }

            // Modes 1 to 5 share one path; any other nonzero mode goes to the else branch.
            1, 2, 3, 4, 5 -> {
                holder.element = view.id
                host.ensureDefaultText()
                host.updateIconsFor(view.id)
            }

            else -> {
                holder.element = view.id
                val binding = host.binding!!
                // Entry 3 of the array is set only when the dropdown is empty, so an existing
                // choice is kept.
                if (binding.optionDropdown.text.isNullOrEmpty()) {
                    binding.optionDropdown.setText(
                        (host.l().getStringArray(2130903042)[3]), false
                    )
                }
                host.updateIconsFor(view.id)
            }
        }
    }
}
