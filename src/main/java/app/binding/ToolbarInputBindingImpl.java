/*
 * Binds a layout with a toolbar and an input field from its root view. It passes the view, a count
 * of 11 and the id table to V.e_2.g0, casts the returned entries to their widget types, and gives
 * two buttons, the input layout and the toolbar to ToolbarInputBinding. The constructor then sets
 * the dirty flag to 1 and calls h0. d0 and c0 check and clear the flag under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ToolbarInputBindingImpl extends ToolbarInputBinding  {
    public static final SparseIntArray viewIdMap;

    /**
     * -1 has every bit set, so the flag is nonzero from the start; the constructor then stores 1.
     */
    public long dirtyFlags = -1L;

    public ToolbarInputBindingImpl(View view) {
        // The count of 11 covers entry 0, which is read as the root FrameLayout, plus the table's
        // values 1 to 10.
        Object[] os = V.e_2.g0(view, 11, viewIdMap);
        MaterialButton materialButton = (MaterialButton) os[8];
        MaterialButton materialButton2 = (MaterialButton) os[9];
        AppBarLayout appBarLayout = (AppBarLayout) os[1];
        LinearLayout linearLayout = (LinearLayout) os[7];
        MaterialCardView materialCardView = (MaterialCardView) os[5];
        FloatingActionButton floatingActionButton = (FloatingActionButton) os[10];
        TextView textView = (TextView) os[4];
        TextInputLayout textInputLayout = (TextInputLayout) os[6];
        TextView textView2 = (TextView) os[3];
        // Entries 8 and 9 become the primary and secondary buttons, entry 6 becomes the input
        // layout and entry 2 becomes the toolbar.
        super(view, materialButton, materialButton2, textInputLayout, (MaterialToolbar) os[2]);
        ((FrameLayout) os[0]).setTag(null);
        i0(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        h0();
    }

    static {
        // view id -> index in the bound views array
        SparseIntArray viewIds = new SparseIntArray();
        viewIdMap = viewIds;
        viewIds.put(2131296434, 1);
        viewIds.put(2131296857, 2);
        viewIds.put(2131296835, 3);
        viewIds.put(2131296833, 4);
        viewIds.put(2131296436, 5);
        viewIds.put(2131296834, 6);
        viewIds.put(2131296435, 7);
        viewIds.put(2131296394, 8);
        viewIds.put(2131296395, 9);
        viewIds.put(2131296515, 10);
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
