package app.snackbar;

import android.graphics.Color;
import android.view.View;

import app.editor.ImageEditorViewModel;

import com.raldanor.shareas.activity.MainActivity;

/**
 * The fit button (kind 2): the first press shows the whole picture centred on a black screen, the
 * next press goes back to the picture that covers the screen, and so on.
 */
public final class SnackbarActionListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;
    public final ImageEditorViewModel viewModel;
    private boolean fitted;

    public SnackbarActionListener(MainActivity activity, int kind, ImageEditorViewModel viewModel) {
        this.activity = activity;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        fitted = !fitted;
        if (fitted) {
            viewModel.drawPreview(activity, 4, Color.BLACK, 1.0f);
        } else {
            viewModel.setPreviewBitmap(null);
        }
    }
}
