/*
 * Shows a pager page for media management access: its view moves the surrounding ViewPager2
 * forward or back and, on resume, reports when the app may manage media. The pager is looked up in
 * the hosting activity, so that activity must hold a ViewPager2 with id pager.
 */
package app.ui;

import com.raldanor.shareas.R;
import app.callback.ClickCallback;
import app.fragment.BaseFragment;
import app.binding.ToolbarInputBinding;
import app.databinding.core.ViewDataBinding;

import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.WeakHashMap;

public final class MediaManagementFragment extends BaseFragment {
    public ToolbarInputBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        m2.h_2.e(inflater, "inflater");
        this.binding = (ToolbarInputBinding) ViewDataBinding.e0(inflater, 2131492921, container, false, null);
        ViewPager2 pager = (ViewPager2) this.requireActivity().findViewById(R.id.pager);
        ToolbarInputBinding current = this.binding;
        m2.h_2.b(current);
        View root = current.c;
        View fabView = root.findViewById(R.id.media_fab);
        // Window insets on the fab are handled by AppBarInsetsListener with kind 2.
        AppBarInsetsListener insetsListener = new AppBarInsetsListener(root, 2);
        ViewCompat.setOnApplyWindowInsetsListener(fabView, insetsListener);

        // Find the FloatingActionButton
        final FloatingActionButton fab = root.findViewById(R.id.media_fab);
        // The fab and primaryButton both advance the pager; the toolbar's navigation goes back one
        // page.
        fab.setOnClickListener(new PageNavigationListener(pager, 0));
        // Set navigation options
        current = this.binding;
        m2.h_2.b(current);
        current.toolbar.setNavigationOnClickListener(new PageNavigationListener(pager, 1));
        current = this.binding;
        m2.h_2.b(current);
        // secondaryButton is handled by ClickCallback with kind 5 and this fragment.
        current.secondaryButton.setOnClickListener(new ClickCallback(5, this));

        // Set next button click listener
        current = this.binding;
        m2.h_2.b(current);
        current.primaryButton.setOnClickListener(new PageNavigationListener(pager, 2));


        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When media can be managed both buttons become invisible, keeping their space, and the
        // helper text confirms access; otherwise nothing is reset, so buttons hidden on an earlier
        // resume of this view stay hidden.
        if (MediaStore.canManageMedia(this.requireContext())) {
            ToolbarInputBinding binding = this.binding;
            m2.h_2.b(binding);
            binding.primaryButton.setVisibility(View.INVISIBLE);

            binding = this.binding;
            m2.h_2.b(binding);
            binding.secondaryButton.setVisibility(View.INVISIBLE);

            binding = this.binding;
            m2.h_2.b(binding);
            binding.inputLayout.setHelperText((CharSequence) this.getString(R.string.manage_external_access_granted));
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view and set again in onCreateView.
        this.binding = null;
    }
    
}
