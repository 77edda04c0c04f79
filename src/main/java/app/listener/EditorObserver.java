package app.listener;

import androidx.lifecycle.Observer;

import app.editor.ImageEditorViewModel;

import com.raldanor.shareas.activity.MainActivity;

/** Shows the view model's current picture whenever the previews (kind 0) or the mode (kind 1) change. */
public final class EditorObserver implements Observer<Object> {
    public final MainActivity activity;
    public final ImageEditorViewModel viewModel;
    public final int kind;

    public EditorObserver(MainActivity activity, ImageEditorViewModel viewModel, int kind) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        activity.binding.imageView.setImageBitmap(viewModel.getCurrentBitmap());
    }
}
