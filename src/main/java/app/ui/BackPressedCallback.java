package app.ui;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ChipPanelBinding;
import app.editor.ImageEditorViewModel;

/**
 * The back behaviour of the editor panel (priority 0) and of each editor in it (1 blur, 2
 * brightness, 3 crop, 4 background, 5 upscale); manager is the fragment it belongs to.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    /**
     * This constructor starts enabled.
     */
    public BackPressedCallback(int priority, Object manager) {
        this(true);
        this.priority = priority;
        this.manager = manager;
    }
    
    public final void onBackStarted() {

    }

    public BackPressedCallback(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
    }

    public int priority;
    public Object manager;
    public boolean enabled;

    public final void cancelCallbacks() {
        remove();
    }

    public final void c() {
        remove();
    }

    /**
     * Closes this editor, dropping the preview it had not applied, and shows the panel's tools
     * again; for the panel itself (0), closes the panel. A running upscale (5) is stopped.
     */
    @Override
    public void handleOnBackPressed() {
        remove();
        Fragment fragment = (Fragment) manager;
        ImageEditorViewModel viewModel = new ViewModelProvider(fragment.requireActivity()).get(ImageEditorViewModel.class);
        viewModel.setPreviewBitmap(null);
        if (priority == 5 && viewModel.hasRotation) {
            viewModel.hasRotation = false;
            viewModel.alphaState.setValue(false);
        }
        if (priority != 0) {
            ChipPanelBinding panel = ((HomeFragment) fragment.requireParentFragment()).binding;
            panel.cardView.setVisibility(View.GONE);
            panel.deleteButton.setVisibility(View.VISIBLE);
            panel.chipApplyHome.setClickable(true);
            panel.chipApplyLock.setClickable(true);
        }
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commit();
    }
}
