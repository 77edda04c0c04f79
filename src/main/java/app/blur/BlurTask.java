/*
 * Runs one blur job. run() blurs the stored bitmap using the BlurRequest's radius and copy flag,
 * wraps the outcome in a BlurResult tied to the callback, and posts a ResultRunnable through the
 * MainExecutorHolder's executor. blur() splits the work into per-thread horizontal and vertical
 * slices and waits for each pass in turn.
 */
package app.blur;

import android.graphics.Bitmap;
import android.util.Log;

import com.hoko.blur.util.BitmapUtil;

import java.util.ArrayList;
import java.util.Objects;

import B0.BlurResult;
import F0.ResultRunnable;
import O1.BlurParams;
import O1.BlurRequest;

/**
 * Blurs a bitmap (mode 0) and hands the result to the dispatcher. Fields are typed Object and cast
 * per mode.
 */
public final class BlurTask implements Runnable {
    /**
     * Always 0 here, because the only constructor sets it; run() does nothing for other values.
     */
    public final int mode;
    public final Object dispatcher;
    public final Object callback;
    public final Object source;
    public final Object bitmap;

    public BlurTask(BlurRequest source, Bitmap bitmap, BlurCallback callback, MainExecutorHolder dispatcher) {
        this.mode = 0;
        this.dispatcher = dispatcher;
        this.bitmap = bitmap;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (mode) {

            case 0:
                MainExecutorHolder dispatcher = (MainExecutorHolder) this.dispatcher;
                BlurResult result = new BlurResult((BlurCallback) this.callback);
                try {
                    result.bitmap = blur((Bitmap) this.bitmap);
                    result.success = true;
                } catch (Throwable e) {
                    e.printStackTrace();
                    result.success = false;
                    result.error = e;
                } finally {
                    Objects.requireNonNull(dispatcher, "dispatcher == null");
                    ResultRunnable runnable = new ResultRunnable(3, result);
                    dispatcher.executor.execute(runnable);
                }

                break;

            default:
                break;
        }
    }

    // Downscales the bitmap, blurs it in parallel horizontal and vertical passes, then scales it back up.
    public Bitmap blur(Bitmap inBitmap) {
        BlurParams request = (BlurRequest) this.source;
        Objects.requireNonNull(inBitmap, "bitmap == null");
        if (inBitmap.isRecycled()) throw new IllegalArgumentException("You must input an unrecycled bitmap !");
        // The copy is mutable and leaves the caller's bitmap untouched when forceCopy is set.
        if (request.forceCopy) {
            inBitmap = inBitmap.copy(inBitmap.getConfig(), true);
        }
        // A radius of zero or less skips scaling entirely and returns the input, or its copy,
        // unchanged.
        if (request.radius <= 0) {
            return inBitmap;
        }
        Bitmap scaledInBitmap = BitmapUtil.a(inBitmap, 5.0f);
        Objects.requireNonNull(scaledInBitmap, "scaledInBitmap == null");
        if (BlurRequest.nativeLoaded) {
            try {
                ArrayList horizontalTasks = new ArrayList<>(BlurThreadPool.THREAD_COUNT);
                ArrayList verticalTasks = new ArrayList<>(BlurThreadPool.THREAD_COUNT);
                // Each thread index gets one horizontal slice (last argument 0) and one vertical
                // slice (last argument 1) of the same scaled bitmap.
                for (int threadIndex = 0; threadIndex < BlurThreadPool.THREAD_COUNT; threadIndex++) {
                    horizontalTasks.add(new BlurSubTask(1003, scaledInBitmap, request.radius, BlurThreadPool.THREAD_COUNT, threadIndex, 0));
                    verticalTasks.add(new BlurSubTask(1003, scaledInBitmap, request.radius, BlurThreadPool.THREAD_COUNT, threadIndex, 1));
                }
                BlurExecutors.pool.getClass();
                // invokeAll blocks until every slice is done, so the whole horizontal pass
                // finishes before any vertical slice starts.
                BlurThreadPool.runSubTasks(horizontalTasks);
                BlurThreadPool.runSubTasks(verticalTasks);
            } catch (Throwable e) {
                Log.e("c", "Blur the bitmap error", e);
            }
        } else {
            Log.e("c", "Native blur library is not loaded");
        }
        return BitmapUtil.a(scaledInBitmap, 0.2f);
    }
}
