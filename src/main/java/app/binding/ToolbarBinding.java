/*
 * Keeps a layout's toolbar view as a final field and hands the root view to the superclass with a
 * null first argument.
 */
package app.binding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

import app.databinding.core.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final MaterialToolbar toolbar;

    public ToolbarBinding(View root, MaterialToolbar toolbar) {
        super(null, root, 0);
        this.toolbar = toolbar;
    }

}
