/*
 * Builds an AuthFormBinding from an inflated root view. mapBindings collects the layout's views
 * into a seven-slot array, with sViewsWithIds pairing each view id to a slot, and the constructor
 * hands four of those slots to the superclass. The dirtyFlags field records whether a rebind is
 * pending. Because this binding has no variables, executeBindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.core.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class AuthFormBindingImpl extends AuthFormBinding {
    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296329, 1);
        sViewsWithIds.put(2131296364, 2);
        sViewsWithIds.put(2131296616, 3);
        sViewsWithIds.put(2131296617, 4);
        sViewsWithIds.put(2131296719, 5);
        sViewsWithIds.put(2131296391, 6);
    }

    public AuthFormBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 7, sViewsWithIds));
    }

    /**
     * Slot 0 must hold the root ConstraintLayout. Slots 2, 6, 4 and 5 become secondaryButton,
     * confirmButton, inputField and progressIndicator, while slots 1 and 3 are collected but not
     * kept.
     */
    private AuthFormBindingImpl(View root, Object[] bindings) {
        super(root,
        (MaterialButton) bindings[2],
        (MaterialButton) bindings[6],
        (AutoCompleteTextView) bindings[4],
        (CircularProgressIndicator) bindings[5]
        );
        
        ((ConstraintLayout) bindings[0]).setTag(null);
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
