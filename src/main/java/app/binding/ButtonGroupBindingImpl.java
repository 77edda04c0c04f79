/*
 * Binds a button-group layout from its root view. It passes the view, a count of 6 and the id
 * table to V.e_2.g0, casts the returned entries to their widget types, and hands three buttons to
 * ButtonGroupBinding. It then sets the dirty flag to 1 under the lock and calls h0; d0 and c0
 * later test and clear that flag under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ButtonGroupBindingImpl extends ButtonGroupBinding  {
    public static final SparseIntArray viewIdMap;

    /**
     * -1 has every bit set, so the flag reads as nonzero from the start; the constructor then
     * stores 1.
     */
    public long dirtyFlags = -1L;

    public ButtonGroupBindingImpl(View view) {
        // The count of 6 covers entry 0, which is read as the root ConstraintLayout, plus the
        // table's values 1 to 5.
        Object[] os = V.e_2.g0(view, 6, viewIdMap);
        // Each cast must match the view type at that entry or it throws ClassCastException. super
        // takes the buttons in the order 5, 3, 4, so entry 5 becomes applyButton, 3 endButton and
        // 4 startButton.
        MaterialButton materialButton = (MaterialButton) os[5];
        MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) os[2];
        MaterialButton materialButton2 = (MaterialButton) os[3];
        MaterialButton materialButton3 = (MaterialButton) os[4];
        TextView textView = (TextView) os[1];
        super(view, materialButton, materialButton2, materialButton3);
        ((ConstraintLayout) os[0]).setTag(null);
        i0(view);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        h0();
    }


    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIdMap = viewIds;
        viewIds.put(2131296445, 1);
        viewIds.put(2131296386, 2);
        viewIds.put(2131296387, 3);
        viewIds.put(2131296390, 4);
        viewIds.put(2131296385, 5);
    }


    @Override
    public final void c0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }


    @Override
    public final boolean d0() {
        long l = 0L;
        synchronized (this) {
            if (dirtyFlags != l) {
                return true;
            }
            return false;
        }
    }
}
