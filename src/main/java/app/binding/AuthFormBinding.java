/*
 * Holds final references to the four views of an authentication form layout: a secondary button, a
 * confirm button, an input field and a progress indicator. Callers reach these views without
 * lookups, and subclasses pass them in already located.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.databinding.core.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class AuthFormBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final MaterialButton secondaryButton;
    public final MaterialButton confirmButton;
    public final AutoCompleteTextView inputField;
    public final CircularProgressIndicator progressIndicator;

    public AuthFormBinding(View root, MaterialButton cancelButton, MaterialButton confirmButton, AutoCompleteTextView inputField, CircularProgressIndicator progressIndicator) {
        super(null, root, 0);
        // The cancelButton argument is stored under the name secondaryButton.
        this.secondaryButton = cancelButton;
        this.confirmButton = confirmButton;
        this.inputField = inputField;
        this.progressIndicator = progressIndicator;
    }

}
