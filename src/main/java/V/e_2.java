// Stands for androidx.databinding.ViewDataBinding: i0 setRootTag, h0 requestRebind,
// c0 executeBindings, d0 hasPendingBindings (e0 and g0 are in the base).
package V;

import android.view.View;

public abstract class e_2 extends app.databinding.core.ViewDataBinding {
    public e_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void c0();

    public abstract boolean d0();

    public final void i0(View root) { setRootView(root); }
    public final void h0() { requestRebind(); }

    @Override
    protected void executeBindings() { c0(); }

    @Override
    public boolean hasPendingBindings() { return d0(); }

    @Override
    public void invalidateAll() { requestRebind(); }
}
