/*
 * Turns an inflated settings root, a LinearLayout, into a SettingsBinding by reading a four-slot
 * array from mapBindings, indexed through sViewsWithIds. The dirty flag starts at -1 and is set to
 * 1 during construction, so a rebind is pending. It returns to zero once executeBindings runs, and
 * hasPendingBindings then reports false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import app.databinding.core.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

public final class SettingsBindingImpl extends SettingsBinding {
    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296415, 1);
        sViewsWithIds.put(2131296800, 2);
        sViewsWithIds.put(2131296799, 3);
    }

    public SettingsBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, sViewsWithIds));
    }

    /**
     * The switch in slot 3 becomes firstSwitch and the one in slot 2 becomes secondSwitch, so the
     * field order runs opposite to the id table.
     */
    private SettingsBindingImpl(View root, Object[] bindings) {
        super(root,
        (AutoCompleteTextView) bindings[1],
        (MaterialSwitch) bindings[3],
        (MaterialSwitch) bindings[2]
        );
        
        ((LinearLayout) bindings[0]).setTag(null);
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
