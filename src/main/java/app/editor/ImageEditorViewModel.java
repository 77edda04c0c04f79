/*
 * Holds the editor's state for a pair of wallpaper bitmaps, home and lock, and builds preview
 * images from them. imagesState is the live preview pair; every write to it is a compareAndSet
 * retry loop, here and in BitmapUpdateFunction. selection is a separate committed pair that
 * updateSelection copies from the preview and that drawPreview and setPreviewBitmap read. mode
 * picks the working bitmap, and updateFirst and updateSecond decide which half setBitmaps and
 * updateSelection may change. The theme getters pick dark or light values by the night-mode bits
 * and need those Integers set beforehand.
 */
package app.editor;

import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtSession;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.util.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import flow.MutableStateFlow;
import flow.ReadonlyStateFlow;

import kotlin.Pair;

import model.WallpaperBitmaps;

import kotlin.random.Random;

public final class ImageEditorViewModel extends ViewModel {
    public final ReadonlyStateFlow alphaFlow;
    public final ReadonlyStateFlow modeFlow;
    /**
     * Starts from hasRotation, so it holds a Boolean despite its name, like flagState, which
     * starts from hasCrop.
     */
    public final MutableStateFlow alphaState;
    public final MutableStateFlow flagState;
    public final LiveData flagLiveData;
    public final MutableStateFlow imagesState;
    public final LiveData imagesLiveData;
    public final MutableStateFlow modeState;
    public final LiveData modeLiveData;
    /**
     * Both offsetState and sizeState start at 0.
     */
    public final MutableStateFlow offsetState;
    public final ReadonlyStateFlow offsetFlow;
    public final MutableStateFlow sizeState;
    public final ReadonlyStateFlow sizeFlow;
    /**
     * The dark and light theme values start null; the matching getter throws if it reads one while
     * it is still null.
     */
    public Integer darkAlpha;
    public Integer darkColor;
    public Integer darkSize;
    public final OrtEnvironment environment;
    public boolean hasCrop;
    public boolean hasRotation;
    public Integer lightAlpha;
    public Integer lightColor;
    public Integer lightSize;
    /**
     * 0 selects the lock bitmap, 1 the home bitmap, and any other value originalBitmap. Change it
     * through setMode so modeState stays in step.
     */
    public int mode;

    public Bitmap originalBitmap;
    /**
     * cropBitmap reads this bitmap and replaces it with the cropped result.
     */
    public Bitmap currentBitmap;

    /**
     * Committed pair, separate from the imagesState preview; it starts as two nulls.
     */
    public WallpaperBitmaps selection;
    public OrtSession session;
    /**
     * Both flags start true, so by default every setBitmaps and updateSelection call touches both
     * halves.
     */
    public boolean updateFirst;
    public boolean updateSecond;
    public Bitmap cachedBitmap;
    public Bitmap cachedPreview;

    public ImageEditorViewModel() {
        Log.v("WVM", "INIT");
        this.selection = new WallpaperBitmaps(null, null);
        this.updateFirst = true;
        this.updateSecond = true;
        this.mode = 1;
        MutableStateFlow _mutableStateFlow = new MutableStateFlow(Integer.valueOf(this.mode));
        this.modeState = _mutableStateFlow;
        this.modeFlow = new ReadonlyStateFlow(_mutableStateFlow);
        this.modeLiveData = FlowLiveDataConversions.asLiveData(_mutableStateFlow);
        MutableStateFlow _mutableStateFlow2 = new MutableStateFlow(new WallpaperBitmaps(null, null));
        this.imagesState = _mutableStateFlow2;
        this.imagesLiveData = FlowLiveDataConversions.asLiveData(_mutableStateFlow2);
        MutableStateFlow _mutableStateFlow3 = new MutableStateFlow(Boolean.valueOf(this.hasCrop));
        this.flagState = _mutableStateFlow3;
        this.flagLiveData = FlowLiveDataConversions.asLiveData(_mutableStateFlow3);
        MutableStateFlow _mutableStateFlow4 = new MutableStateFlow(0);
        this.sizeState = _mutableStateFlow4;
        this.sizeFlow = new ReadonlyStateFlow(_mutableStateFlow4);
        MutableStateFlow _mutableStateFlow5 = new MutableStateFlow(Boolean.valueOf(this.hasRotation));
        this.alphaState = _mutableStateFlow5;
        this.alphaFlow = new ReadonlyStateFlow(_mutableStateFlow5);
        MutableStateFlow _mutableStateFlow6 = new MutableStateFlow(0);
        this.offsetState = _mutableStateFlow6;
        this.offsetFlow = new ReadonlyStateFlow(_mutableStateFlow6);

        // The ONNX Runtime environment is fetched once per view model; session is not set in this
        // class.
        OrtEnvironment environment = OrtEnvironment.getEnvironment();
        Intrinsics.checkNotNullExpressionValue(environment, "getEnvironment(...)");
        this.environment = environment;
    }

    /**
     * Each channel is first shifted by a random tolerance of -10 to 10, so equal inputs can give
     * different colors. If the summed channel distance from black is under 400 (at most 765), 100 is
     * added per channel, capped at 255: (50, 60, 70) sums to 180 and becomes (150, 160, 170).
     */
    public static int lightenIfDark(int color) {
        int tolerance = Random.Default.nextInt(-10, 11);
        int temp = Color.rgb(ImageUtils.clampChannel(Color.red(color) + tolerance), ImageUtils.clampChannel(Color.green(color) + tolerance),
                ImageUtils.clampChannel(Color.blue(color) + tolerance));
        int deltaRed = Math.abs(Color.red(temp) - Color.red(Color.BLACK));
        int deltaGreen = Math.abs(Color.green(temp) - Color.green(Color.BLACK)) + deltaRed;
        int deltaBlue = Math.abs(Color.blue(temp) - Color.blue(Color.BLACK)) + deltaGreen;
        if (deltaBlue < 400) {
            int i_red = Color.red(temp) + 100;
            int red = 255 <= i_red ? 255 : i_red;
            int i_green = Color.green(temp) + 100;
            int green = 255 <= i_green ? 255 : i_green;
            int i_blue = Color.blue(temp) + 100;
            int blue = 255 <= i_blue ? 255 : i_blue;
            temp = Color.rgb(red, green, blue);
        }
        return temp;

    }

    /**
     * Mirror of lightenIfDark, measured against white. After the same -10 to 10 shift, a color
     * whose summed distance from white is under 400 loses 100 per channel, floored at 0. With a
     * zero shift, (230, 220, 210) is 105 from white and becomes (130, 120, 110).
     */
    public static int darkenIfLight(int color) {
        int tolerance = Random.Default.nextInt(-10, 11);
        int temp = Color.rgb(ImageUtils.clampChannel(Color.red(color) + tolerance), ImageUtils.clampChannel(Color.green(color) + tolerance),
                ImageUtils.clampChannel(Color.blue(color) + tolerance));
        int deltaRed = Math.abs(Color.red(temp) - Color.red(Color.WHITE));
        int deltaGreen = Math.abs(Color.green(temp) - Color.green(Color.WHITE)) + deltaRed;
        int deltaBlue = Math.abs(Color.blue(temp) - Color.blue(Color.WHITE)) + deltaGreen;
        if (deltaBlue < 400) {
            int i_red = Color.red(temp) - 100;
            int red = i_red <= 0 ? 0 : i_red;
            int i_green = Color.green(temp) - 100;
            int green = i_green <= 0 ? 0 : i_green;
            int i_blue = Color.blue(temp) - 100;
            int blue = i_blue <= 0 ? 0 : i_blue;
            temp = Color.rgb(red, green, blue);
        }
        return temp;
    }

    /**
     * Returns the top-left (x, y) that places the item on the canvas. Mode 0 is top-center, 1
     * bottom-center, 2 left-middle, 3 right-middle, 4 centered, and anything else the origin. Mode
     * 4 with a 1080x1920 canvas and a 1000x1000 item gives (40, 460). An item larger than the
     * canvas gets negative offsets, and integer division rounds toward zero.
     */
    public static Pair computeAlignedPosition(int mode, int canvasWidth, int canvasHeight,
                                              int itemWidth, int itemHeight) {
        switch (mode) {
            case 0:
                return new Pair((canvasWidth - itemWidth) / 2, 0);
            case 1:
                return new Pair((canvasWidth - itemWidth) / 2, canvasHeight - itemHeight);
            case 2:
                return new Pair(0, (canvasHeight - itemHeight) / 2);
            case 3:
                return new Pair(canvasWidth - itemWidth, (canvasHeight - itemHeight) / 2);
            case 4:
                return new Pair((canvasWidth - itemWidth) / 2, (canvasHeight - itemHeight) / 2);
            default:
                return new Pair(0, 0);
        }
    }

    /**
     * Keeps columns start to end of currentBitmap at full height and pushes the result into the
     * gated preview slots. Flag bit 1 forces start to 0 and bit 2 forces end to the full width.
     * Then start is floored at 0 and end is capped at the width, so width 1000 with -20..1200
     * gives 0..1000. An empty or reversed range throws IllegalArgumentException.
     */
    public static void cropBitmap(ImageEditorViewModel viewModel, int startX, int endX, int flags) {
        if ((flags & 1) != 0) {
            startX = 0;
        }
        if ((flags & 2) != 0) {
            Bitmap bitmap_ = viewModel.currentBitmap;
            endX = bitmap_.getWidth();
        }

        int start = startX < 0 ? 0 : startX;
        int end = endX;
        Bitmap bitmap = viewModel.currentBitmap;
        int width = bitmap.getWidth();
        if (end > width) {
            end = width;
        }

        if (start < end) {
            Bitmap bitmap_ = viewModel.currentBitmap;
            int height = bitmap_.getHeight();
            Bitmap bitmap2 = viewModel.currentBitmap;
            Bitmap scaledBitmap = Bitmap.createBitmap(bitmap2, start, 0, end - start, height);
            viewModel.currentBitmap = scaledBitmap;
            viewModel.setBitmaps(scaledBitmap, scaledBitmap);
        } else {
            throw new IllegalArgumentException("Start must be less than end");
        }
    }

    /**
     * When the bitmap's height-to-width ratio exceeds the screen's, it keeps the screen width and
     * derives the height; otherwise it keeps the screen height and derives the width. One side
     * matches the screen and the other may exceed it. A 1080x1920 screen and a 1000x3000 bitmap
     * (ratio 3 against 1.78) give 1080x3240.
     */
    public static Bitmap scaleToFitScreen(Bitmap bitmap, Context context) {
        Point screenSize = ImageUtils.screenSize(context);

        int screenHeight = screenSize.y;
        int screenWidth = screenSize.x;
        int width = bitmap.getWidth();
        boolean screenQuotient = (((double) screenHeight) / screenWidth) < (((double) bitmap.getHeight())
                / width);

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        if (screenQuotient) {
            screenHeight = (int) ((float) screenWidth / bitmapWidth * bitmapHeight);
        } else {
            screenWidth = (int) ((float) screenHeight / bitmapHeight * bitmapWidth);
        }

        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, screenWidth, screenHeight, true);
        Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
        return scaled;
    }

    /**
     * Makes the opposite choice to scaleToFitScreen, so the result lies within the screen with one
     * side equal to it. The same 1080x1920 screen and 1000x3000 bitmap give 640x1920, and a
     * 3000x1000 bitmap gives 1080x360.
     */
    public static Bitmap scaleToFillScreen(Bitmap bitmap, Context context) {
        Point screenSize = ImageUtils.screenSize(context);

        int screenHeight = screenSize.y;
        int screenWidth = screenSize.x;
        int width = bitmap.getWidth();
        boolean screenQuotient = (((double) screenHeight) / screenWidth) < (((double) bitmap.getHeight())
                / width);

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        if (screenQuotient) {
            screenWidth = (int) ((float) screenHeight / bitmapHeight * bitmapWidth);
        } else {
            screenHeight = (int) ((float) screenWidth / bitmapWidth * bitmapHeight);
        }

        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, screenWidth, screenHeight, true);
        Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
        return scaled;
    }

    public static boolean isNightMode(Context context) {
        // Masking with 48 keeps the platform's night-mode bits, and 32 is their night-yes value.
        return (context.getResources().getConfiguration().uiMode & 48) == 32;
    }

    /**
     * Both sides are truncated after multiplying, so scale 0.5 on 101x51 gives 50x25. A scale that
     * makes either side 0 makes createScaledBitmap throw.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) (((float) bitmap.getWidth()) * scale),
                (int) (((float) bitmap.getHeight()) * scale), true);
        Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
        return scaled;
    }

    /**
     * Copies the committed selection back into the preview. A null mode restores both halves, 1
     * only home, 0 only lock, and any other value neither. A null bitmap in selection keeps the
     * current preview bitmap rather than clearing it.
     */
    public final void setPreviewBitmap(Integer mode) {
        Bitmap previewBitmap1 = (mode != null && mode.intValue() != 1) ? null : selection.home;
        Bitmap previewBitmap2 = (mode == null || mode.intValue() == 0) ? selection.lock : null;

        while (true) {
            MutableStateFlow _mutableStateFlow = imagesState;
            Object value = _mutableStateFlow.getValue();
            WallpaperBitmaps currentState = (WallpaperBitmaps) value;

            Bitmap previewBitmap2_ = previewBitmap1 == null ? currentState.home : previewBitmap1;
            Bitmap previewBitmap2b = previewBitmap2 == null ? currentState.lock : previewBitmap2;
            WallpaperBitmaps updated = new WallpaperBitmaps(previewBitmap2_, previewBitmap2b);

            if (_mutableStateFlow.compareAndSet(value, updated)) break;
        }
    }

    /**
     * Writes the current home preview as a PNG to my_images/Image_123.png under the given
     * directory and returns a FileProvider URI for it. The URI's authority is the package name
     * plus .provider. Every call overwrites the same file. With no home bitmap the file is left
     * empty. An IOException is only printed, and a URI is returned either way.
     */
    public final Uri saveBitmapToUri(Context context, File cache) {
        Intrinsics.checkNotNullParameter(context, "context");
        File file = new File(cache, "my_images/");

        file.mkdirs();
        File file2 = new File(file, "Image_123.png");

        try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {

            Bitmap bitmap = ((WallpaperBitmaps) imagesState.getValue()).home;

            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            }

            fileOutputStream.flush();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file2);
    }

    /**
     * Unlike drawPreview, this reads the live preview in imagesState rather than the committed
     * selection.
     */
    public final Bitmap getCurrentBitmap() {
        int mode = this.mode;
        MutableStateFlow _mutableStateFlow = imagesState;
        if (mode != 0) {
            return mode != 1 ? originalBitmap : ((WallpaperBitmaps) _mutableStateFlow.getValue()).home;
        } else {
            return ((WallpaperBitmaps) _mutableStateFlow.getValue()).lock;
        }
    }

    /**
     * Night mode gives darkColor and day mode lightColor. getThemeSize and getThemeAlpha follow
     * the same pattern with their own fields.
     */
    public final int getThemeColor(Context context) {
        if (isNightMode(context)) {
            Integer num = darkColor;
            Intrinsics.checkNotNull(num);
            return num;
        }
        Integer num2 = lightColor;
        Intrinsics.checkNotNull(num2);
        return num2;
    }

    /**
     * Inverse choice: lightColor in night mode, darkColor otherwise.
     */
    public final int getInverseThemeColor(Context context) {
        if (!isNightMode(context)) {
            Integer num = darkColor;
            Intrinsics.checkNotNull(num);
            return num;
        }
        Integer num2 = lightColor;
        Intrinsics.checkNotNull(num2);
        return num2;
    }

    public final int getThemeSize(Context context) {
        if (isNightMode(context)) {
            Integer num = darkSize;
            Intrinsics.checkNotNull(num);
            return num;
        }
        Integer num2 = lightSize;
        Intrinsics.checkNotNull(num2);
        return num2;
    }

    public final int getThemeAlpha(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (isNightMode(context)) {
            Integer num = darkAlpha;
            Intrinsics.checkNotNull(num);
            return num;
        }
        Integer num2 = lightAlpha;
        Intrinsics.checkNotNull(num2);
        return num2;
    }


    /**
     * Builds a screen-sized preview. It fills the preview with color, scales the mode's selection
     * bitmap by scaleToFillScreen and then by scale, places it with computeAlignedPosition, and
     * sends the same bitmap to both gated preview slots. With a 1080x1920 screen, a 1000x3000
     * bitmap, scale 0.5 and position 4, the item becomes 320x960 at (380, 480).
     */
    public final void drawPreview(Context context, int position, int color, float scale) {
        Point screenSize = ImageUtils.screenSize(context);

        Bitmap previewBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(previewBitmap, "createBitmap(...)");

        Bitmap input;

        int mode = this.mode;
        if (mode != 0) {
            input = mode != 1 ? originalBitmap : selection.home;
        } else {
            input = selection.lock;
        }
        // A null selection bitmap for the current mode throws here, before any drawing.
        Intrinsics.checkNotNull(input);

        Bitmap scaled = scaleToFillScreen(input, context);
        Bitmap bitmap = scaleBitmap(scaled, scale);
        Pair positions = ImageEditorViewModel.computeAlignedPosition(position, previewBitmap.getWidth(),
                previewBitmap.getHeight(), bitmap.getWidth(), bitmap.getHeight());

        int x = ((Number) positions.getFirst()).intValue();
        int y = ((Number) positions.getSecond()).intValue();
        Canvas canvas = new Canvas(previewBitmap);

        canvas.drawColor(color);
        canvas.drawBitmap(bitmap, x, y, null);

        setBitmaps(previewBitmap, previewBitmap);
    }

    /**
     * Resets both preview slots and then the committed selection to originalBitmap, ignoring
     * updateFirst and updateSecond.
     */
    public final void commitPreview() {
        while (true) {
            MutableStateFlow state = imagesState;
            Object value = state.getValue();
            WallpaperBitmaps previousSelection = (WallpaperBitmaps) value;

            WallpaperBitmaps newSelection = new WallpaperBitmaps(originalBitmap, originalBitmap);

            if (state.compareAndSet(value, newSelection)) break;
        }
        selection = new WallpaperBitmaps(originalBitmap, originalBitmap);
    }

    /**
     * Commits the preview into selection, but only the enabled halves. Both flags take the whole
     * pair, one flag copies just its half, and neither flag leaves selection unchanged.
     */
    public final void updateSelection() {
        if (updateFirst && updateSecond) {
            selection = (WallpaperBitmaps) imagesState.getValue();
        } else if (updateFirst) {
            selection = WallpaperBitmaps.copy(selection, ((WallpaperBitmaps) imagesState.getValue()).home, null, 2);
        } else if (updateSecond) {
            selection = WallpaperBitmaps.copy(selection, null, ((WallpaperBitmaps) imagesState.getValue()).lock, 1);
        }
    }

    /**
     * Keeps the mode field and modeState in step, so modeFlow and modeLiveData see the new value.
     */
    public final void setMode(int value) {
        mode = value;
        Integer valueI = value;
        modeState.getClass();
        modeState.setValue(valueI);
    }

    /**
     * Sets the preview bitmaps.
     */
    public final void setBitmaps(Bitmap first, Bitmap second) {
        while (true) {
            MutableStateFlow state = imagesState;
            Object currentValue = state.getValue();
            WallpaperBitmaps previousSelection = (WallpaperBitmaps) currentValue;


            // A slot changes only when its flag is set and the new bitmap is non-null, so passing
            // null never clears a slot.
            Bitmap preview1 = updateFirst && first != null ? first : previousSelection.home;
            Bitmap preview2 = updateSecond && second != null ? second : previousSelection.lock;

            WallpaperBitmaps newSelection = new WallpaperBitmaps(preview1, preview2);

            if (state.compareAndSet(currentValue, newSelection)) break;
        }
    }
}
