/*
 * Acts on the wallpaper dialog's choice. Sharing runs at once on the calling thread. The wallpaper
 * choices read both preview bitmaps on the calling thread and hand the blocking WallpaperManager
 * calls to the executor, one call per screen.
 */
package app.listener;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.Log;

import app.editor.ImageEditorViewModel;

import com.raldanor.shareas.activity.MainActivity;

import model.WallpaperBitmaps;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * The wallpaper choice: 0 home screen, 1 lock screen, 2 both, set on the executor from the previews
 * on screen; 3 saves the picture and offers it to other apps.
 */
public final class ChoiceDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final Executor executor;
    public final WallpaperManager wallpaperManager;
    public final ImageEditorViewModel viewModel;

    public ChoiceDialogListener(MainActivity activity, Executor executor, WallpaperManager wallpaperManager, ImageEditorViewModel viewModel) {
        this.activity = activity;
        this.executor = executor;
        this.wallpaperManager = wallpaperManager;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 3) {
            // The picture is written to the cache directory, and the resulting URI is passed to
            // the share step.
            activity.shareImage(activity, viewModel.saveBitmapToUri(activity, activity.getCacheDir()));
            return;
        }
        // Precondition: imagesState holds a WallpaperBitmaps value.
        WallpaperBitmaps shown = (WallpaperBitmaps) viewModel.imagesState.getValue();
        // The bitmaps are read before the handoff, so the executor uses the previews shown at the
        // moment of the tap, even if they change in the meantime.
        Bitmap home = shown.home;
        Bitmap lock = shown.lock;
        executor.execute(() -> {
            // Two tests cover the three choices: 0 sets home only, 1 sets lock only, and 2 (or any
            // other value except 3) sets both.
            if (which != 1) {
                setWallpaper(home, WallpaperManager.FLAG_SYSTEM);
            }
            if (which != 0) {
                setWallpaper(lock, WallpaperManager.FLAG_LOCK);
            }
        });
    }

    private void setWallpaper(Bitmap bitmap, int which) {
        try {
            // A null crop rectangle uses the whole bitmap, and true allows the wallpaper to be
            // backed up.
            wallpaperManager.setBitmap(bitmap, null, true, which);
        } catch (IOException e) {
            // A failure is only logged; nothing is shown to the user.
            Log.e("WVM", "Setting the wallpaper failed", e);
        }
    }
}
