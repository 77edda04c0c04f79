package app.common;

import android.graphics.Color;
import android.view.View;

import app.binding.FormBinding;
import app.editor2.UpscaleFragment;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Apply on the background screen (kind 1): draws the picture on a screen-sized canvas of the chosen
 * colour (a swatch, the colour the Use button shows, else black), at the chosen place and size.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final UpscaleFragment fragment;
    public final Ref.IntRef selection;
    public final List colors;
    public final int kind;

    public ConfirmClickListener(UpscaleFragment fragment, Ref.IntRef selection, List colors, int kind) {
        this.fragment = fragment;
        this.selection = selection;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FormBinding binding = fragment.binding;
        int color = Color.BLACK;
        View[] swatches = {binding.swatch1, binding.swatch2, binding.swatch3, binding.swatch4, binding.swatch5};
        for (int i = 0; i < swatches.length; i++) {
            if (swatches[i].getId() == selection.element) {
                color = ((Number) colors.get(i)).intValue();
            }
        }
        if (binding.customButton.getId() == selection.element) {
            // The hex colour the watcher painted the button with, else the button's own colour.
            Object painted = binding.customButton.getTag();
            color = painted != null ? (Integer) painted : binding.customButton.getBackgroundTintList().getDefaultColor();
        }
        String size = binding.optionDropdown.getText().toString().replace("%", "");
        float scale = size.isEmpty() ? 1.0f : Float.parseFloat(size) / 100.0f;
        fragment.getViewModel().drawPreview(fragment.requireContext(), fragment.colorCount, color, scale);
    }
}
