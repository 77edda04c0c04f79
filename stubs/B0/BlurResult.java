// Stand-in for the HokoBlur library (not served by any registry): the outcome of one blur.
package B0;

import android.graphics.Bitmap;

import app.blur.BlurCallback;

public final class BlurResult {
    public final BlurCallback callback;
    public Bitmap bitmap;
    public boolean success;
    public Throwable error;

    public BlurResult(BlurCallback callback) {
        this.callback = callback;
    }
}
