/*
 * Shows the same snackbar for every colour change the wallpaper manager reports, whatever the
 * colours and the screen flags are. So it follows each home or lock set made through
 * ChoiceDialogListener.
 */
package app.listener;

import android.app.WallpaperColors;
import android.app.WallpaperManager;

import com.google.android.material.snackbar.Snackbar;

/** Shows the snackbar once a wallpaper has changed. */
public final class ColorsChangedListener implements WallpaperManager.OnColorsChangedListener {
    public final WallpaperManager wallpaperManager;
    public final Snackbar snackbar;

    public ColorsChangedListener(WallpaperManager wallpaperManager, Snackbar snackbar) {
        this.wallpaperManager = wallpaperManager;
        this.snackbar = snackbar;
    }

    @Override
    public void onColorsChanged(WallpaperColors colors, int which) {
        snackbar.show();
    }
}
