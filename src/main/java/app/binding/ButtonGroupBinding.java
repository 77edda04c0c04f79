/*
 * Base binding that keeps three material buttons as final fields, each set once in the constructor
 * so callers can reach them directly.
 */
package app.binding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonGroupBinding extends V.e_2 {
    public final MaterialButton applyButton;

    public final MaterialButton endButton;

    public final MaterialButton startButton;

    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    public ButtonGroupBinding(View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3) {
        // Passes null and 0 along with the root view to V.e_2, the same values the other base
        // bindings here use.
        super(null, view, 0);
        this.applyButton = materialButton;
        this.endButton = materialButton2;
        this.startButton = materialButton3;
    }
}
