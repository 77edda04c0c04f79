/*
 * Base binding that keeps a layout's root ConstraintLayout and its ViewPager2 as final fields,
 * passing the root view on to V.e_2 with null and 0.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends V.e_2 {
    public final ConstraintLayout rootLayout;

    public final ViewPager2 pager;

    public PagerBinding(View view, ConstraintLayout constraintLayout, ViewPager2 viewPager2) {
        super(null, view, 0);
        this.rootLayout = constraintLayout;
        this.pager = viewPager2;
    }
}
