/*
 * Concrete pager binding that forwards the given root layout and pager to PagerBinding. Its own
 * state is a one-entry id table and a lock-guarded dirty flag, which d0 reads and c0 clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBindingImpl extends PagerBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * The constructor never sets this field, so it stays 0 and d0 reports no pending change on a
     * new instance.
     */
    public long dirtyFlags;

    public PagerBindingImpl(View view, ConstraintLayout constraintLayout, ViewPager2 viewPager2) {
        super(view, constraintLayout, viewPager2);
    }

    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIdMap = viewIds;
        viewIds.put(2131296701, 1);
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
