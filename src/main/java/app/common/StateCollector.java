/*
 * Collects a flow and ignores each emitted value, using it only as a cue to tint one editor
 * fragment's controls again. The view model is fetched from the activity's ViewModelProvider on
 * every emit, so every fragment shares the activity's instance. Nothing is tinted while lightColor
 * is null. kind decides which fragment class target is cast to, so kind and fragment must match or
 * the cast throws.
 */
package app.common;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.lifecycle.ViewModelProvider;

import app.editor.ImageEditorViewModel;
import app.editor2.BrightnessFragment;
import app.editor2.CropFragment;
import app.editor2.RadiusFragment;
import app.editor2.UpscaleFragment;
import app.observer.Observer;

import com.google.android.material.slider.Slider;

import kotlin.coroutines.Continuation;

/**
 * Tints an editor in the picture's theme colours whenever they change: kind 2 the blur slider, 3
 * the brightness slider, 4 the crop buttons, 5 the background screen's Apply.
 */
public final class StateCollector implements Observer {
    public final int kind;
    public final i0.z_2 fragment;

    public StateCollector(int kind, i0.z_2 fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Scoped to the activity rather than the fragment, so the same view model the activity's
        // listeners use is found.
        ImageEditorViewModel viewModel = new ViewModelProvider(fragment.requireActivity()).get(ImageEditorViewModel.class);
        // Before the theme colours exist, the emit does nothing and returns at once.
        if (viewModel.lightColor != null) {
            Context context = fragment.requireContext();
            ColorStateList color = ColorStateList.valueOf(viewModel.getThemeColor(context));
            ColorStateList alpha = ColorStateList.valueOf(viewModel.getThemeAlpha(context));
            // Any kind other than 2, 3 or 4 falls to the default branch, the background screen.
            switch (kind) {
                case 2:
                    tint(((RadiusFragment) fragment)._binding.adjustmentSlider, color, alpha);
                    break;
                case 3:
                    tint(((BrightnessFragment) fragment)._binding.adjustmentSlider, color, alpha);
                    break;
                case 4:
                    ((CropFragment) fragment)._binding.applyButton.setBackgroundTintList(alpha);
                    break;
                default:
                    ((UpscaleFragment) fragment).binding.applyButton.setBackgroundTintList(alpha);
            }
        }
        // Returns Unit without suspending, as a finished FlowCollector emit.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The thumb and active track take the solid theme colour, and the inactive track takes the
     * alpha variant.
     */
    private static void tint(Slider slider, ColorStateList color, ColorStateList alpha) {
        slider.setThumbTintList(color);
        slider.setTrackActiveTintList(color);
        slider.setTrackInactiveTintList(alpha);
    }
}
