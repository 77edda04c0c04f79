/*
 * Gives typed access to a settings layout's dropdown and its two switches. Subclasses find the
 * views, and the constructor stores each one and passes the root to the superclass with a null
 * first argument and zero.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.databinding.core.ViewDataBinding;

import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class SettingsBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final AutoCompleteTextView dropdown;
    public final MaterialSwitch firstSwitch;
    public final MaterialSwitch secondSwitch;

    public SettingsBinding(View root, AutoCompleteTextView dropdown, MaterialSwitch firstSwitch, MaterialSwitch secondSwitch) {
        super(null, root, 0);
        this.dropdown = dropdown;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
    }

}
