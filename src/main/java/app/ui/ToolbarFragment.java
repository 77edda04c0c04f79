/*
 * Inflates the fragment_welcome_finish layout and wires its two controls to
 * NavigationClickListener: the floating button gets action 0 and the toolbar navigation icon gets
 * action 1. The binding is kept from w until y clears it.
 */
package app.ui;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.core.view.ViewCompat;

import app.binding.ToolbarBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raldanor.shareas.R;

import i0.Fragment;

import m2.Intrinsics;

import app.databinding.core.ViewDataBinding;

import java.util.WeakHashMap;

public final class ToolbarFragment extends Fragment {
    public ToolbarBinding binding;

    @Override
    public final View w(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.e(layoutInflater, "inflater");
        binding = (ToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_welcome_finish, viewGroup, false, null);
        ToolbarBinding inflatedBinding = binding;
        Intrinsics.b(inflatedBinding);
        View root = inflatedBinding.c;
        Intrinsics.d(root, "getRoot(...)");
        // The fab is looked up twice from root, and both lookups return the same view: first to
        // take an AppBarInsetsListener with tag 0 built around root, then to take the click
        // listener.
        View viewById = root.findViewById(R.id.fab);
        AppBarInsetsListener appBarInsetsListener = new AppBarInsetsListener(root, 0);
        ViewCompat.setOnApplyWindowInsetsListener(viewById, appBarInsetsListener);
        ((FloatingActionButton) root.findViewById(R.id.fab)).setOnClickListener(new NavigationClickListener(
                this, 0));
        ToolbarBinding toolbarBinding = binding;
        Intrinsics.b(toolbarBinding);
        NavigationClickListener navClickListener = new NavigationClickListener(this, 1);
        toolbarBinding.toolbar.setNavigationOnClickListener(navClickListener);
        return root;
    }

    @Override
    public final void y() {
        this.K = true;
        binding = null;
    }
}
