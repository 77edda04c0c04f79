// The app's small helpers that the shrinker parked in this package: v screen size, p clamp to a
// colour channel, d brightness shift, O read a stream, u withContext.
package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Point
import android.view.WindowManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.InputStream
import kotlin.coroutines.CoroutineContext

object d_2 {
    /** The size of the whole screen in pixels. */
    @JvmStatic fun v(context: Context): Point {
        val bounds = context.getSystemService(WindowManager::class.java)!!.maximumWindowMetrics.bounds
        return Point(bounds.width(), bounds.height())
    }

    @JvmStatic fun p(value: Int): Int = value.coerceIn(0, 255)

    /** A copy of bitmap with value added to its red, green and blue channels. */
    @JvmStatic fun d(bitmap: Bitmap, value: Float): Bitmap {
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val matrix = ColorMatrix(floatArrayOf(1f, 0f, 0f, 0f, value, 0f, 1f, 0f, 0f, value, 0f, 0f, 1f, 0f, value, 0f, 0f, 0f, 1f, 0f))
        Canvas(out).drawBitmap(bitmap, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) })
        return out
    }

    @JvmStatic fun O(stream: InputStream): ByteArray = stream.readBytes()

    suspend fun <T> u(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
