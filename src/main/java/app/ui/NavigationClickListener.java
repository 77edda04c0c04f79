/*
 * Handles the two ToolbarFragment navigation clicks. Action 0 passes a ResetCoroutine to v2.v_2.k,
 * builds an Intent for StartActivity, hands it to O and calls finish() on the result of I(); any
 * other action moves the pager back one page.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.c0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.raldanor.shareas.R;
import com.raldanor.shareas.activity.StartActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final ToolbarFragment fragment;

    public NavigationClickListener(ToolbarFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // ToolbarFragment attaches action 0 to its floating button and action 1 to the toolbar
            // navigation icon.
            case 0:
                ToolbarFragment toolbarFragment = fragment;
                v2.v_2.k(c0_2.f(toolbarFragment), null, 0, new ResetCoroutine(toolbarFragment), 3);
                toolbarFragment.O(new Intent(toolbarFragment.g(), StartActivity.class));
                toolbarFragment.I().finish();
                return;
            default:
                ToolbarFragment toolbarFragment2 = fragment;
                ViewPager2 viewPager2 = (ViewPager2) toolbarFragment2.I().findViewById(R.id.pager);
                // For example, from page 3 the pager moves to page 2.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
                return;
        }
    }
}
