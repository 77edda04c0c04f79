// Stand-in for the HokoBlur library (not served by any registry): its bitmap scaling helper.
package com.hoko.blur.util;

import android.graphics.Bitmap;

public final class BitmapUtil {
    /** The bitmap scaled by 1 / factor, at least one pixel each way. */
    public static Bitmap a(Bitmap bitmap, float factor) {
        int width = Math.max(1, Math.round(bitmap.getWidth() / factor));
        int height = Math.max(1, Math.round(bitmap.getHeight() / factor));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
