/*
 * Fits a view and an app bar around window insets. The view the listener is attached to gets a
 * larger bottom margin when its current margin is below the bottom inset. The app bar chosen by
 * the variant is padded on all four sides. The insets are returned as they came in.
 */
package app.ui

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import com.raldanor.shareas.R

/**
 * view is the root searched for the app bar. Variant 0 picks tpl_data, 1 picks ack, and any other
 * value picks storage.
 */
class AppBarInsetsListener(private val view: View, private val variant: Int) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Keeps the view's bottom margin clear of the insets and pads the app bar by them.
        return when (variant) {
            0 -> {
                val bars = insets.getInsets(7)
                // Throws ClassCastException if v's layout params do not carry margins.
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                // A margin of 10 with a bottom inset of 24 becomes 34. A later pass with the same
                // inset sees 34 ≥ 24 and leaves it.
                if (params.bottomMargin < bars.bottom) {
                    val current = v.layoutParams as? ViewGroup.MarginLayoutParams
                    params.bottomMargin = (current?.bottomMargin ?: 0) + bars.bottom
                }
                v.layoutParams = params
                // The !! throws if no AppBarLayout with this id is found under view.
                view.findViewById<AppBarLayout>(R.id.tpl_data)!!.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
            1 -> {
                val bars = insets.getInsets(7)
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                if (params.bottomMargin < bars.bottom) {
                    val current = v.layoutParams as? ViewGroup.MarginLayoutParams
                    params.bottomMargin = (current?.bottomMargin ?: 0) + bars.bottom
                }
                v.layoutParams = params
                view.findViewById<AppBarLayout>(R.id.ack)!!.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
            else -> {
                val bars = insets.getInsets(7)
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                if (params.bottomMargin < bars.bottom) {
                    val current = v.layoutParams as? ViewGroup.MarginLayoutParams
                    params.bottomMargin = (current?.bottomMargin ?: 0) + bars.bottom
                }
                v.layoutParams = params
                view.findViewById<AppBarLayout>(R.id.storage)!!.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
        }
    }
}
