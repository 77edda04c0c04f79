/*
 * A Function1 whose behaviour is chosen by kind. Kind 0 expects a Boolean, such as the change flag
 * from ContentChangeObserver, and passes a new RefreshTask for its HistoryViewModel target to
 * v2.v_2.k. Any other kind acts as a back-press handler for a WelcomeActivity, moving its
 * ViewPager2 back one page. Both paths return Unit.
 */
package app.editor;

import androidx.lifecycle.c0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.raldanor.shareas.activity.WelcomeActivity;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import kotlin.Unit;

public final class ActionFunction implements Function1 {
    public final int kind;
    public final Object target;

    public ActionFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).getClass();
                final history.HistoryViewModel thiz = (history.HistoryViewModel) this.target;

                v2.v_2.k(c0_2.h(thiz), null, 0, new RefreshTask(thiz, null), 3);

                return Unit.INSTANCE;

            default:
                // The argument is the callback being handled; it is only null-checked.
                OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(backPressedCallback, "$this$addCallback");
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.target;
                ViewPager2 viewPager2 = welcomeActivity.viewPager;
                if (viewPager2 != null) {
                    // On the first page (index 0), back finishes the activity; otherwise it steps
                    // back one page, for example from page 3 to page 2.
                    if (viewPager2.getCurrentItem() == 0) {
                        welcomeActivity.finish();
                    } else {
                        ViewPager2 viewPager22 = welcomeActivity.viewPager;
                        if (viewPager22 != null) {
                            viewPager22.setCurrentItem(viewPager22.getCurrentItem() - 1);

                        } else {
                            // viewPager is a late-set property, so reaching here before it is
                            // assigned throws.
                            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }

                return Unit.INSTANCE;
        }
    }
}
