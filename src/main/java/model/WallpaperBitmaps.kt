package model

import android.graphics.Bitmap

/** The pictures for the home screen and the lock screen. */
data class WallpaperBitmaps(@JvmField val home: Bitmap?, @JvmField val lock: Bitmap?) {
    companion object {
        /** Kotlin's copy: mask bit 1 keeps src.home, bit 2 keeps src.lock. */
        @JvmStatic fun copy(src: WallpaperBitmaps, home: Bitmap?, lock: Bitmap?, mask: Int) =
            src.copy(if (mask and 1 != 0) src.home else home, if (mask and 2 != 0) src.lock else lock)
    }
}
