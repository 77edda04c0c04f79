/*
 * Moves the onboarding ViewPager2 forward after a button in StoragePermissionFragment. Action 0
 * branches on hasStoragePermission and passes EnableCoroutine or DisableCoroutine to v2.v_2.k; any
 * other action passes FetchStateCoroutine. Each branch then advances the pager by one or two
 * pages.
 */
package app.ui;

import android.os.Build;
import android.view.View;

import androidx.lifecycle.c0_2;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerNextClickListener implements View.OnClickListener {
    public final int action;
    public final StoragePermissionFragment fragment;
    public final ViewPager2 pager;

    public PagerNextClickListener(StoragePermissionFragment fragment, ViewPager2 pager, int action) {
        this.action = action;
        this.fragment = fragment;
        this.pager = pager;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                StoragePermissionFragment onboardingFragment = fragment;
                if (onboardingFragment.hasStoragePermission()) {
                    v2.v_2.k(c0_2.f(onboardingFragment), null, 0, new EnableCoroutine(onboardingFragment), 3);
                    // From API 33 on the next page is shown, below it is skipped.
                    if (Build.VERSION.SDK_INT >= 33) {
                        pager.setCurrentItem(pager.getCurrentItem() + 1);
                    } else {
                        // Skipping two pages means, for example, going from page 1 straight to
                        // page 3.
                        pager.setCurrentItem(pager.getCurrentItem() + 2);
                    }
                } else {
                    // Without permission the jump is always two pages, whatever the API level.
                    v2.v_2.k(c0_2.f(onboardingFragment), null, 0, new DisableCoroutine(onboardingFragment), 3);
                    pager.setCurrentItem(pager.getCurrentItem() + 2);
                }
                return;
            default:
                // The default branch also skips two pages, regardless of permission or API level.
                v2.v_2.k(c0_2.f(fragment), null, 0, new FetchStateCoroutine(fragment), 3);
                pager.setCurrentItem(pager.getCurrentItem() + 2);
                return;
        }
    }
}
