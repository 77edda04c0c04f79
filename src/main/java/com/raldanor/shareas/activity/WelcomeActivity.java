/*
 * Runs onboarding as a three-page ViewPager2 whose pages a FragmentStateAdapter builds on demand
 * by position. The pager is kept in a public field. A back-press callback is registered against
 * this activity's lifecycle, so back presses reach an ActionFunction of kind 1 bound to this
 * activity and are not handled by the default back behaviour.
 */
package com.raldanor.shareas.activity;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.PagerBinding;
import app.editor.ActionFunction;
import app.ui.MediaManagementFragment;
import app.ui.StoragePermissionFragment;
import app.ui.ToolbarFragment;

import com.raldanor.shareas.R;

/** Onboarding: access to the pictures, media management, then the finish page. */
public class WelcomeActivity extends i0.C_2 {
    public ViewPager2 viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PagerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        viewPager = binding.pager;
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 is the storage permission page and 1 is media management; 2, or any
                // other index, is the toolbar page.
                return position == 0 ? new StoragePermissionFragment() : position == 1 ? new MediaManagementFragment() : new ToolbarFragment();
            }

            @Override
            public int getItemCount() {
                // Must match createFragment: any extra position would repeat the toolbar page.
                return 3;
            }
        });
        // The callback is enabled at once and is removed when this activity is destroyed.
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new ActionFunction(1, this));
    }
}
