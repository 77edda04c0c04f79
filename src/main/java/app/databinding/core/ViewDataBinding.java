/*
 * Adapts the data binding runtime for the project's bindings. It offers static wrappers for
 * mapping views and for inflating, a public way to set the root tag and to request a rebind, and a
 * copy of the root view kept in c. It reports no field changes and accepts no variables, so
 * bindings built on it never rebind because of observables or setVariable.
 */
package app.databinding.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/**
 * The project's base for its bindings, over the data binding runtime. c is the root view.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    public final View c;

    public ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.c = root;
    }

    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        // Maps with no binding component and no included-layout table.
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    public static <T extends androidx.databinding.ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // bindingComponent is dropped, and DataBindingUtil.inflate uses the default component.
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    public static <T extends androidx.databinding.ViewDataBinding> T e0(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static Object[] g0(View root, int numBindings, SparseIntArray viewsWithIds) {
        return mapBindings(root, numBindings, viewsWithIds);
    }

    public final void setRootView(View root) {
        setRootTag(root);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the runtime that no change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // false means no variable id is handled here.
        return false;
    }
}
