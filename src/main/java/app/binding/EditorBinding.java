/*
 * Exposes the views of an editor screen as final fields: two buttons, an email field with its
 * layout, a password layout and a toolbar. Subclasses locate the views and pass them in, and the
 * superclass receives a null first argument, the root view and zero.
 */
package app.binding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding.core.ViewDataBinding;

public abstract class EditorBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final MaterialButton leftButton;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final MaterialButton rightButton;
    public final MaterialToolbar toolbar;

    /**
     * The arguments arrive in a different order from the field declarations, and each is stored
     * under its own name.
     */
    public EditorBinding(View root, MaterialButton leftButton, MaterialButton rightButton, TextInputLayout emailLayout, TextInputEditText emailInput, TextInputLayout passwordLayout, MaterialToolbar toolbar) {
        super(null, root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.passwordLayout = passwordLayout;
        this.toolbar = toolbar;
    }

}
