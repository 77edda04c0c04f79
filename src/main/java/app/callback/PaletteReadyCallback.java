package app.callback;

import androidx.palette.graphics.Palette;

import com.raldanor.shareas.activity.MainActivity;

/** Gets the palette of the full-size picture (kind 2) and keeps its light and dark swatches. */
public final class PaletteReadyCallback implements Palette.PaletteAsyncListener {
    public final int kind;
    public final MainActivity activity;

    public PaletteReadyCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onGenerated(Palette palette) {
        activity.lightSwatch = palette.getLightVibrantSwatch();
        activity.darkSwatch = palette.getDarkVibrantSwatch();
    }
}
