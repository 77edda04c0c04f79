package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Point
import android.view.WindowManager

/** The app's small bitmap and screen helpers. */
object ImageUtils {
    /** The size of the whole screen in pixels. */
    @JvmStatic fun screenSize(context: Context): Point {
        val bounds = context.getSystemService(WindowManager::class.java)!!.maximumWindowMetrics.bounds
        return Point(bounds.width(), bounds.height())
    }

    @JvmStatic fun clampChannel(value: Int): Int = value.coerceIn(0, 255)

    /** A copy of bitmap with value added to its red, green and blue channels. */
    @JvmStatic fun brighten(bitmap: Bitmap, value: Float): Bitmap {
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val matrix = ColorMatrix(floatArrayOf(1f, 0f, 0f, 0f, value, 0f, 1f, 0f, 0f, value, 0f, 0f, 1f, 0f, value, 0f, 0f, 0f, 1f, 0f))
        Canvas(out).drawBitmap(bitmap, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) })
        return out
    }
}
