package app.snackbar;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import app.editor.ImageEditorViewModel;

import com.raldanor.shareas.activity.MainActivity;

/**
 * The fit button (kind 2): a press shows the whole picture centred on a black screen, unless the
 * screen shows that fitted picture already; then it goes back to the picture that covers the screen.
 */
public final class SnackbarActionListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;
    public final ImageEditorViewModel viewModel;
    private Bitmap fitted;

    public SnackbarActionListener(MainActivity activity, int kind, ImageEditorViewModel viewModel) {
        this.activity = activity;
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        if (fitted == null || viewModel.getCurrentBitmap() != fitted) {
            viewModel.drawPreview(activity, 4, Color.BLACK, 1.0f);
            fitted = viewModel.getCurrentBitmap();
        } else {
            viewModel.setPreviewBitmap(null);
        }
    }
}
