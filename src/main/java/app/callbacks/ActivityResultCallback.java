/*
 * Only the top and bottom padding are set from the system bar insets; the view's left and right
 * padding stay. Because the padding is set rather than added, repeated dispatches give the same
 * result. The insets pass on unconsumed.
 */
package app.callbacks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Keeps the editor panel (kind 5) clear of the system bars at its top and bottom. */
public final class ActivityResultCallback implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Object owner;

    public ActivityResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), bars.bottom);
        return insets;
    }
}
