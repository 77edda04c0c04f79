/*
 * Moves a ViewPager2 by one page on click: direction 1 goes back and 0 or any other value goes
 * forward, relative to the current item at click time.
 */
package app.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PageNavigationListener implements View.OnClickListener {
    public final int direction;
    public final ViewPager2 pager;

    public PageNavigationListener(ViewPager2 pager, int direction) {
        this.direction = direction;
        this.pager = pager;
    }

    @Override
    public final void onClick(View view) {
        switch (direction) {
            case 0 :
                this.pager.setCurrentItem(this.pager.getCurrentItem() + 1);
                break;
            case 1 :
                this.pager.setCurrentItem(this.pager.getCurrentItem() - 1);
                break;
            // Unknown directions advance, the same as 0.
            default:
                this.pager.setCurrentItem(this.pager.getCurrentItem() + 1);
        }
    }
}
