/*
 * Builds an EditorBinding from an inflated root view. mapBindings fills a thirteen-slot array
 * whose view slots come from sViewsWithIds, and six of those slots become the superclass fields.
 * Construction marks the binding dirty and requests a rebind. executeBindings later only clears
 * the flag, because no variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.databinding.core.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditorBindingImpl extends EditorBinding {
    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296431, 1);
        sViewsWithIds.put(2131296856, 2);
        sViewsWithIds.put(2131296832, 3);
        sViewsWithIds.put(2131296828, 4);
        sViewsWithIds.put(2131296433, 5);
        sViewsWithIds.put(2131296829, 6);
        sViewsWithIds.put(2131296830, 7);
        sViewsWithIds.put(2131296831, 8);
        sViewsWithIds.put(2131296432, 9);
        sViewsWithIds.put(2131296392, 10);
        sViewsWithIds.put(2131296393, 11);
        sViewsWithIds.put(2131296514, 12);
    }

    public EditorBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(root, 13, sViewsWithIds));
    }

    /**
     * Slot 0 must be the root FrameLayout. Slots 10 and 11 become leftButton and rightButton,
     * slots 6 and 8 the email and password layouts, slot 7 the email input and slot 2 the toolbar;
     * the other slots are dropped.
     */
    private EditorBindingImpl(View root, Object[] bindings) {
        super(root,
        (MaterialButton) bindings[10],
        (MaterialButton) bindings[11],
        (TextInputLayout) bindings[6],
        (TextInputEditText) bindings[7],
        (TextInputLayout) bindings[8],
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
    /**
     * This returns true from construction, or from any invalidateAll call, until executeBindings
     * resets dirtyFlags to zero; the lock keeps that read consistent with writers on other
     * threads.
     */
    @Override public final boolean hasPendingBindings() { synchronized(this) { if (dirtyFlags == 0L) return false; } return true; }
}
