/*
 * Observes emitted values for HomeFragment and reflects them in the chip panel binding: a control
 * state picks the checked toggle button, a value of 100 reveals the delete button, and otherwise
 * the panel's buttons, chips and fabs are re-tinted from colours the view model derives from the
 * theme. Each branch reads fragment.binding again on every use, so values must arrive only while
 * the fragment's binding is set.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.view.View;

import app.binding.ChipPanelBinding;
import app.observer.Observer;

/**
 * emit reacts by kind. 0 checks a button in toggleGroup, 1 shows deleteButton at 100, and any
 * other value re-tints the panel from theme colours. Every branch returns the same kotlin.Unit value.
 */
public final class ColorUpdateCallback implements Observer {
    
    public final int kind;
    public final HomeFragment fragment;

    public ColorUpdateCallback(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {

        switch (kind) {
            case 0 :
                // value must be an Integer or null; null or any value other than 0 and 1 leaves
                // the toggle group unchanged.
                Integer controlState_ = (Integer) value;
                ChipPanelBinding bind;
                int id;
                // 1 checks cancelButton and 0 checks skipButton; the two tests exclude each other,
                // so at most one check runs.
                if (controlState_ != null && controlState_.intValue() == 1) {
                    bind = this.fragment.binding;
                    m2.h_2.b(bind);
                    ChipPanelBinding panel = this.fragment.binding;
                    m2.h_2.b(panel);
                    id = panel.cancelButton.getId();
                    bind.toggleGroup.check(id);
                }
                if (controlState_ != null && controlState_.intValue() == 0) {
                    bind = this.fragment.binding;
                    m2.h_2.b(bind);
                    ChipPanelBinding panel = this.fragment.binding;
                    m2.h_2.b(panel);
                    id = panel.skipButton.getId();
                    bind.toggleGroup.check(id);
                }

                return kotlin.Unit.INSTANCE;

            case 1 :
                // value must be a non-null Number; only exactly 100 reveals deleteButton, and no
                // value hides it again here.
                if (((Number) value).intValue() == 100) {
                    bind = this.fragment.binding;
                    m2.h_2.b(bind);
                    bind.deleteButton.setVisibility(View.VISIBLE);
                }

                return kotlin.Unit.INSTANCE;

            default :
                ((Number) value).intValue();

                    // value must still be a non-null Number, since it is cast and unboxed first.
                    // Without lightColor in the view model nothing is re-tinted.
                    if (this.fragment.getViewModel().lightColor != null) {

                        int color = this.fragment.getViewModel().getThemeAlpha(this.fragment.requireContext());
                        // One tint list from getThemeAlpha serves the five fabs and both chips.
                        ColorStateList colorStateList = ColorStateList.valueOf(color);
                        m2.h_2.d(colorStateList, "valueOf(...)");

                        bind = this.fragment.binding;
                        m2.h_2.b(bind);
                        bind.addFab.setBackgroundTintList(colorStateList);

                        bind = this.fragment.binding;
                        m2.h_2.b(bind);
                        bind.shareFab.setBackgroundTintList(colorStateList);

                        bind = this.fragment.binding;
                        m2.h_2.b(bind);
                        bind.moreFab.setBackgroundTintList(colorStateList);

                        bind = this.fragment.binding;
                        m2.h_2.b(bind);
                        bind.favoriteFab.setBackgroundTintList(colorStateList);

                        bind = this.fragment.binding;
                        m2.h_2.b(bind);
                        bind.closeFab.setBackgroundTintList(colorStateList);

                        bind = this.fragment.binding;
                        m2.h_2.b(bind);
                        // getThemeSize and getInverseThemeColor are called again for each button,
                        // so back and done share one colour source and delete and edit share
                        // another.
                        color = this.fragment.getViewModel().getThemeSize(this.fragment.requireContext());
                        bind.backButton.setBackgroundColor(color);

                        bind = this.fragment.binding;
                        m2.h_2.b(bind);
                        color = this.fragment.getViewModel().getThemeSize(this.fragment.requireContext());
                        bind.doneButton.setBackgroundColor(color);

                        bind = this.fragment.binding;
                        m2.h_2.b(bind);
                        color = this.fragment.getViewModel().getInverseThemeColor(this.fragment.requireContext());
                        bind.deleteButton.setTextColor(color);

                        bind = this.fragment.binding;
                        m2.h_2.b(bind);
                        color = this.fragment.getViewModel().getInverseThemeColor(this.fragment.requireContext());
                        bind.editButton.setTextColor(color);

                        // Chip One and Chip Two
                        bind = this.fragment.binding;
                        m2.h_2.b(bind);
                        bind.chipApplyHome.setBackgroundTintList(colorStateList);

                        bind = this.fragment.binding;
                        m2.h_2.b(bind);
                        bind.chipApplyLock.setBackgroundTintList(colorStateList);

                }

                return kotlin.Unit.INSTANCE;
        }

    }
}
