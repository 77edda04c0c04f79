/*
 * Gathers the background screen's views into final fields set once by the constructor, so other
 * classes can reach them directly. ConfirmClickListener reads swatch1 to swatch5 in that order and
 * matches each view id against the selected id, taking the colour at the same index of its list.
 * It also reads customButton's tag or tint and strips "%" from optionDropdown's text.
 * StateCollector tints applyButton with the theme's alpha colour.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the background screen: placement buttons, the hex colour field and its button, five
 * swatches, the size option, its dropdown and Apply.
 */
public abstract class FormBinding extends V.e_2 {
    public final MaterialButton defaultOption;
    public final MaterialButton customButton;
    public final MaterialButton swatch1;
    public final MaterialButton swatch2;
    public final MaterialButton swatch3;
    public final MaterialButton swatch4;
    public final MaterialButton swatch5;
    public final MaterialButton optionButton;
    public final MaterialButton applyButton;
    public final MaterialButtonToggleGroup toggleGroup;
    public final TextInputEditText hexInput;
    public final AutoCompleteTextView optionDropdown;

    public FormBinding(View view, MaterialButton defaultOption, MaterialButton customButton, MaterialButton swatch1, MaterialButton swatch2, MaterialButton swatch3, MaterialButton swatch4, MaterialButton swatch5, MaterialButton optionButton, MaterialButton applyButton, MaterialButtonToggleGroup toggleGroup, TextInputEditText hexInput, AutoCompleteTextView optionDropdown) {
        // No binding component and no local fields: the binding observes nothing, and executing it
        // only calls c0.
        super(null, view, 0);
        this.defaultOption = defaultOption;
        this.customButton = customButton;
        this.swatch1 = swatch1;
        this.swatch2 = swatch2;
        this.swatch3 = swatch3;
        this.swatch4 = swatch4;
        this.swatch5 = swatch5;
        this.optionButton = optionButton;
        this.applyButton = applyButton;
        this.toggleGroup = toggleGroup;
        this.hexInput = hexInput;
        this.optionDropdown = optionDropdown;
    }
}
