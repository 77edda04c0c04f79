/*
 * Serves several buttons through one listener, with the action picked by kind. The type of target
 * also depends on kind: a launcher taking a permission name for 4, unused for 5, the upscale
 * fragment for any other value. The default branch flips the view model's hasRotation flag, which
 * UpscaleTilesTask checks before and after each tile to decide whether to go on.
 */
package app.callback;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.editor.ImageEditorViewModel;
import app.editor2.CurveFragment;

/**
 * kind 4 asks for access to the pictures (and, where the system has it, to all files), 5 opens the
 * system page that lets the app manage media, 6 starts or stops an upscale.
 */
public final class ClickCallback implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // A "package:" URI points the settings pages at this app's own entry.
        Uri packageUri = Uri.parse("package:" + view.getContext().getPackageName());
        switch (kind) {
            case 4:
                ((ActivityResultLauncher) target).launch(Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE");
                // On API 33 and up, the all-files page opens straight after the permission request
                // whenever that access is not already granted.
                if (Build.VERSION.SDK_INT >= 33 && !Environment.isExternalStorageManager()) {
                    view.getContext().startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri));
                }
                break;
            case 5:
                view.getContext().startActivity(new Intent(Settings.ACTION_REQUEST_MANAGE_MEDIA, packageUri));
                break;
            default:
                CurveFragment fragment = (CurveFragment) target;
                ImageEditorViewModel viewModel = fragment.getEditorState();
                // Turning the flag off makes a running UpscaleTilesTask return at its next check
                // and drop the tile in flight.
                viewModel.hasRotation = !viewModel.hasRotation;
                // alphaState mirrors the flag so its observers can follow whether a run is on.
                viewModel.alphaState.setValue(viewModel.hasRotation);
                if (viewModel.hasRotation) {
                    // Window flag 128 is added only when a run is switched on.
                    fragment.requireActivity().getWindow().addFlags(128);
                }
        }
    }
}
