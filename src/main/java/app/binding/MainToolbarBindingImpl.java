/*
 * Binds a layout with a FrameLayout root to ToolbarBinding, keeping only the toolbar from a
 * five-slot array that mapBindings fills using sViewsWithIds. It sets its dirty flag to 1 on
 * construction and on invalidateAll, and each time it then calls requestRebind outside the lock.
 * executeBindings simply resets the flag to zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.databinding.core.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class MainToolbarBindingImpl extends ToolbarBinding {
    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296430, 1);
        sViewsWithIds.put(2131296855, 2);
        sViewsWithIds.put(2131296827, 3);
        sViewsWithIds.put(2131296513, 4);
    }

    public MainToolbarBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, sViewsWithIds));
    }

    /**
     * Only slot 2 is passed on, as the toolbar; slots 1, 3 and 4 are mapped but not kept, and slot
     * 0 must be the root FrameLayout.
     */
    private MainToolbarBindingImpl(View root, Object[] bindings) {
        super(root,
        (MaterialToolbar) bindings[2]
        );
        
        ((FrameLayout) bindings[0]).setTag(null);
        setRootView(root);

        {
            synchronized(this) { dirtyFlags = 1L; }
            requestRebind();
        }
    }
    @Override public final void invalidateAll() { synchronized(this) { dirtyFlags = 1L; } requestRebind(); }
    @Override protected final void executeBindings() { synchronized(this) { dirtyFlags = 0L; } }
    @Override public final boolean hasPendingBindings() { synchronized(this) { if (dirtyFlags == 0L) return false; } return true; }
}
