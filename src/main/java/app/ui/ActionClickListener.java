/*
 * Handles clicks on HomeFragment's editor panel, with kind picking the action: it updates or
 * clears the view model's selection and preview, switches its mode, opens an editor fragment
 * through showFragment, or closes views by pressing back. Each listener is bound to one fragment
 * and one kind for its life.
 */
package app.ui;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.binding.ChipPanelBinding;
import app.editor2.BrightnessFragment;
import app.editor2.CropFragment;
import app.editor2.CurveFragment;
import app.editor2.RadiusFragment;
import app.editor2.UpscaleFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public ActionClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 keeps the selection and 1 drops the preview bitmap before one back press; 2 to 6 each
        // open a fresh editor instance.
        switch (kind) {
            case 0:
                this.fragment.getViewModel().updateSelection();
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                this.fragment.getViewModel().setPreviewBitmap(null);
                this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 2:
                RadiusFragment radiusFragment = new RadiusFragment();
                this.fragment.showFragment(radiusFragment);
                break;
            case 3:
                BrightnessFragment brightnessFragment = new BrightnessFragment();
                this.fragment.showFragment(brightnessFragment);
                break;
            case 4:
                UpscaleFragment upscaleFragment = new UpscaleFragment();
                this.fragment.showFragment(upscaleFragment);
                break;
            case 5:
                CropFragment cropFragment = new CropFragment();
                this.fragment.showFragment(cropFragment);
                break;
            case 6:
                CurveFragment curveFragment = new CurveFragment();
                this.fragment.showFragment(curveFragment);
                break;
            // 7 and 8 only switch the view model's mode, to 1 and 0, without navigating.
            case 7:
                this.fragment.getViewModel().setMode(1);
                break;
            case 8:
                this.fragment.getViewModel().setMode(0);
                break;
            case 9:
                // Kind 9 commits the preview and clears navigating; if cardView is visible one
                // back press closes it, and then a second back press goes through the dispatcher
                // from g() when both are non-null, so two presses can fire on one click.
                this.fragment.getViewModel().commitPreview();
                this.fragment.navigating = false;
                ChipPanelBinding binding = this.fragment.binding;
                m2.h_2.b(binding);
                if (binding.cardView.getVisibility() == View.VISIBLE) {
                    this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
                ComponentActivity dispatcher = this.fragment.g();
                if (dispatcher != null) {
                    OnBackPressedDispatcher holder = dispatcher.getOnBackPressedDispatcher();
                    if (holder != null) {
                        holder.onBackPressed();
                    }
                }
                break;
            default:
                // Every kind above 9 or below 0 updates the selection and sets navigating to true,
                // then presses back the same way kind 9 does.
                this.fragment.getViewModel().updateSelection();
                this.fragment.navigating = true;
                binding = this.fragment.binding;
                m2.h_2.b(binding);
                if (binding.cardView.getVisibility() == View.VISIBLE) {
                    this.fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                }
                dispatcher = this.fragment.g();
                if (dispatcher != null) {
                    OnBackPressedDispatcher holder = dispatcher.getOnBackPressedDispatcher();
                    if (holder != null) {
                        holder.onBackPressed();
                    }
                }
                break;
        }
    }
}
