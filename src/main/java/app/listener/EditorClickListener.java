package app.listener;

import android.view.View;

import app.editor.ImageEditorViewModel;

/**
 * kind 0 (a tap on the picture) switches the view between the home and the lock preview, 1 drops
 * the previews that were not applied, 2 resets every edit to the original.
 */
public final class EditorClickListener implements View.OnClickListener {
    public final ImageEditorViewModel viewModel;
    public final int kind;

    public EditorClickListener(ImageEditorViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                viewModel.setMode(viewModel.mode == 1 ? 0 : 1);
                break;
            case 1:
                viewModel.setPreviewBitmap(null);
                break;
            default:
                viewModel.commitPreview();
        }
    }
}
