/*
 * Concrete binding for the scrollable image screen. It receives all nine views from its caller and
 * forwards them in the same order to ScrollableImageBinding, without looking them up itself. It
 * also holds an eleven-entry id table and a dirty flag that d0 reads and c0 clears, both inside
 * synchronized blocks on the instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raldanor.shareas.view.ScrollableImageView;

public final class ScrollableImageBindingImpl extends ScrollableImageBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * The constructor never sets this field, so it starts at 0 and d0 returns false on a fresh
     * instance.
     */
    public long dirtyFlags;

    public ScrollableImageBindingImpl(View view, ConstraintLayout constraintLayout, LinearLayout linearLayout, MaterialButton materialButton, ScrollableImageView scrollableImageView, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, FloatingActionButton floatingActionButton, ConstraintLayout constraintLayout2) {
        super(view, constraintLayout, linearLayout, materialButton, scrollableImageView, materialButton2, materialButton3, materialButton4, floatingActionButton, constraintLayout2);
    }

    static {
        // Values 1 to 11 are distinct. A put with an id that is already present would replace its
        // value rather than add an entry.
        SparseIntArray viewIds = new SparseIntArray();
        viewIdMap = viewIds;
        viewIds.put(2131296717, 1);
        viewIds.put(2131296590, 2);
        viewIds.put(2131296566, 3);
        viewIds.put(2131296567, 4);
        viewIds.put(2131296853, 5);
        viewIds.put(2131296529, 6);
        viewIds.put(2131296851, 7);
        viewIds.put(2131296850, 8);
        viewIds.put(2131296849, 9);
        viewIds.put(2131296852, 10);
        viewIds.put(2131296500, 11);
    }

    @Override
    public final boolean d0() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void c0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
