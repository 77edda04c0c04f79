/*
 * Base binding holding a single Slider as a final field, set once in the constructor after the
 * root view is handed to V.e_2 with null and 0.
 */
package app.binding;

import android.view.View;

import com.google.android.material.slider.Slider;

public abstract class SliderSummaryBinding extends V.e_2 {
    public static final int LAYOUT_ID;

    public final Slider adjustmentSlider;

    static {
        LAYOUT_ID = 0;
    }

    public SliderSummaryBinding(View view, Slider slider) {
        super(null, view, 0);
        this.adjustmentSlider = slider;
    }
}
