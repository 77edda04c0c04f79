/*
 * Runs as a suspend block on its launching scope's dispatcher. The tile loop, the canvas drawing
 * and the state updates happen there, and each model run moves to Dispatchers.Default. It shares
 * state through the caller's lists tiles and results, which it only appends to, and through
 * viewModel.hasRotation, which ClickCallback flips to stop it.
 */
package app.editor

import ai.onnxruntime.OnnxTensor
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.nio.FloatBuffer
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Cuts the picture into tiles of tileSize (the last row and column may be smaller), runs each
 * through the view model's session as an NCHW float picture [1, 3, h, w] named "input", stitches
 * the scaled tiles, reports progress 0 to 100 through sizeState and shows the result. Once the run
 * is switched off, it reports and shows nothing more, not even for the tile in flight.
 */
class UpscaleTilesTask(
    private val tilesY: Int, private val tilesX: Int, private val viewModel: ImageEditorViewModel, private val tileSize: Int,
    private val width: Int, private val height: Int, private val bitmap: Bitmap, private val results: ArrayList<Any?>,
    private val total: Int, private val tiles: ArrayList<Any?>, private val scaleRef: Ref.IntRef, private val context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The output is width·scale by height·scale; for example, 1000×600 at scale 4 gives
        // 4000×2400.
        val scale = scaleRef.element
        val output = Bitmap.createBitmap(width * scale, height * scale, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        for (y in 0 until tilesY) {
            for (x in 0 until tilesX) {
                // The flag is checked before and after each model run, so a stop during a run
                // discards that tile's result.
                if (!viewModel.hasRotation) return
                // Edge tiles are clipped: a width of 600 with tileSize 256 gives columns 256, 256
                // and 88. tilesX and tilesY must not exceed the tile counts this implies, or the
                // width or height here drops to zero or below.
                val tile = Bitmap.createBitmap(bitmap, x * tileSize, y * tileSize,
                    minOf(tileSize, width - x * tileSize), minOf(tileSize, height - y * tileSize))
                tiles.add(tile)
                val scaled = withContext(Dispatchers.Default) { upscale(tile) }
                if (!viewModel.hasRotation) return
                results.add(scaled)
                // Placement assumes each tile comes back exactly scale times larger; tile x=2, y=1
                // with tileSize 256 and scale 4 lands at (2048, 1024).
                canvas.drawBitmap(scaled, (x * tileSize * scale).toFloat(), (y * tileSize * scale).toFloat(), null)
                // Integer percent, rounded down: with total 12, the third tile reports 25. The
                // last tile reports nothing here, so 100 is sent only after the result has been
                // shown.
                if (results.size < total) viewModel.sizeState.value = results.size * 100 / total
            }
        }
        // The same bitmap becomes both previews.
        viewModel.setBitmaps(output, output)
        viewModel.sizeState.value = 100
    }

    private fun upscale(tile: Bitmap): Bitmap {
        val w = tile.width
        val h = tile.height
        val pixels = IntArray(w * h)
        tile.getPixels(pixels, 0, w, 0, 0, w, h)
        val input = FloatBuffer.allocate(3 * w * h)
        // Fills planar channel order with all red values, then all green, then all blue, each
        // scaled to 0–1. For a 2×2 tile, indexes 0–3 are red, 4–7 green and 8–11 blue. Alpha is
        // dropped.
        for (shift in intArrayOf(16, 8, 0)) for (pixel in pixels) input.put((pixel shr shift and 0xff) / 255f)
        // Rewinding lets the tensor read from position 0 after all the puts.
        input.rewind()
        // use closes the tensor and the run result even when the run throws.
        OnnxTensor.createTensor(viewModel.environment, input, longArrayOf(1, 3, h.toLong(), w.toLong())).use { tensor ->
            viewModel.session!!.run(mapOf("input" to tensor)).use { result ->
                val out = result[0] as OnnxTensor
                // The output size is taken from the model's output shape, not worked out from the
                // tile size and scale.
                val shape = out.info.shape
                val outH = shape[2].toInt()
                val outW = shape[3].toInt()
                val plane = outW * outH
                val data = out.floatBuffer
                // Clamps model values outside 0–1: 1.2 becomes 306, then 255, and −0.1 becomes
                // −25, then 0.
                fun channel(i: Int) = (data[i] * 255f).toInt().coerceIn(0, 255)
                // Pixel i reads its channels at offsets 0, plane and 2·plane; Color.rgb makes it
                // opaque.
                val scaled = IntArray(plane) { Color.rgb(channel(it), channel(plane + it), channel(2 * plane + it)) }
                return Bitmap.createBitmap(scaled, outW, outH, Bitmap.Config.ARGB_8888)
            }
        }
    }
}
