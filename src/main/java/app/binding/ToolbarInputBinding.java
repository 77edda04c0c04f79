/*
 * Base binding that keeps two material buttons, a text input layout and a material toolbar as
 * final fields. The constructor stores each once after passing the root view to V.e_2 with null
 * and 0.
 */
package app.binding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ToolbarInputBinding extends V.e_2 {
    public static final int LAYOUT_ID;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final TextInputLayout inputLayout;

    public final MaterialToolbar toolbar;

    static {
        LAYOUT_ID = 0;
    }

    /**
     * The two MaterialButton parameters differ only by position: the first becomes primaryButton
     * and the second secondaryButton.
     */
    public ToolbarInputBinding(View view, MaterialButton materialButton, MaterialButton materialButton2, TextInputLayout textInputLayout, MaterialToolbar materialToolbar) {
        super(null, view, 0);
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.inputLayout = textInputLayout;
        this.toolbar = materialToolbar;
    }
}
