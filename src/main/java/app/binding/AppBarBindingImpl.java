/*
 * Binding for a layout with an app bar, two buttons, a coordinator layout, a RecyclerView and a
 * constraint layout. Its constructor receives the views already made and forwards them unchanged
 * to AppBarBinding. A static table maps seven view ids to the values 1 to 7. A long flag guarded
 * by the instance lock records pending changes: d0 reports it and c0 clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBindingImpl extends AppBarBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Zero means nothing is pending. The constructor never writes this field, so it keeps its
     * default of 0 and d0 returns false on a new instance.
     */
    public long dirtyFlags;

    public AppBarBindingImpl(View view, AppBarLayout appBarLayout, Button button, Button button2, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout) {
        super(view, appBarLayout, button, button2, coordinatorLayout, recyclerView, constraintLayout);
    }

    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIdMap = viewIds;
        viewIds.put(2131296341, 1);
        viewIds.put(2131296885, 2);
        viewIds.put(2131296378, 3);
        viewIds.put(2131296422, 4);
        viewIds.put(2131296534, 5);
        viewIds.put(2131296577, 6);
        viewIds.put(2131296557, 7);
    }

    @Override
    public final boolean d0() {
        synchronized (this) {
            // The flag is read under the same lock that c0 uses to clear it, so a clear made on
            // another thread is seen here.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void c0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
