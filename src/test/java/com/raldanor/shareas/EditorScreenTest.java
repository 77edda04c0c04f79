/*
 * Robolectric tests for MainActivity opened by a share intent. picture writes a PNG into the
 * temporary folder with three vertical bands: red 200,40,40, green 40,160,40 and blue 30,30,180.
 * The tests check the shown picture and palette, the save dialog's choices against the shadow
 * WallpaperManager, the chooser and broadcast receiver, the snackbar after a wallpaper colour
 * change, the editor controls, and the path for unreadable streams. EditorPanelTest uses open and
 * viewModel too. The main looper is idled after setup so queued work has run before the checks.
 */
package com.raldanor.shareas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import app.editor.ImageEditorViewModel;

import model.WallpaperBitmaps;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;

import com.raldanor.shareas.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWallpaperManager;

@RunWith(RobolectricTestRunner.class)
public class EditorScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static Intent share(File file) {
        // A file URI and an explicit class name aim the intent at MainActivity directly.
        return new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
                .setClassName("com.raldanor.shareas", MainActivity.class.getName());
    }

    File picture(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Bands by column: below width/3 red, below 2·width/3 green, the rest blue. For
                // width 300 that is 0 to 99 red, 100 to 199 green and 200 to 299 blue. For width 1
                // both bounds are 0, so the only pixel is blue.
                bitmap.setPixel(x, y, x < width / 3 ? Color.rgb(200, 40, 40) : x < 2 * width / 3 ? Color.rgb(40, 160, 40) : Color.rgb(30, 30, 180));
            }
        }
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the band colours survive exactly.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void sharedPictureShows() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, share(picture(300, 200))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap shown = ((BitmapDrawable) activity.binding.imageView.getDrawable()).getBitmap();
        assertEquals(Color.rgb(200, 40, 40), shown.getPixel(1, shown.getHeight() / 2));
        // Columns 1 and width minus 2 at mid-height must show the red and blue bands.
        assertEquals(Color.rgb(30, 30, 180), shown.getPixel(shown.getWidth() - 2, shown.getHeight() / 2));
        assertNotNull(activity.dialogBuilder);
        // The swatch is set later, so this polls up to 50 times, 20 ms apart, until darkSwatch is
        // set.
        for (int i = 0; i < 50 && activity.darkSwatch == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the blue band has blue above 150, so the dark swatch must come from it.
        assertTrue(Color.blue(activity.darkSwatch.getRgb()) > 150);
    }

    MainActivity open(int width, int height) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, share(picture(width, height))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static ImageEditorViewModel viewModel(MainActivity activity) {
        return new ViewModelProvider(activity).get(ImageEditorViewModel.class);
    }

    @Test
    public void saveSetsChosenWallpapers() throws Exception {
        MainActivity activity = open(300, 200);
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        for (int which : new int[]{0, 1, 2}) {
            activity.binding.saveButton.performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            shadowOf(dialog.getListView()).performItemClick(which);
            Thread.sleep(300);
            Bitmap home = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
            Bitmap lock = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK);
            // Items 0, 1 and 2 must set home only, lock only, and both. The expression maps the
            // shadow's stored bitmaps back to that index. The sleep gives the save time to finish,
            // and reset clears both for the next item.
            assertEquals(which, home != null && lock != null ? 2 : home != null ? 0 : 1);
            ShadowWallpaperManager.reset();
        }
    }

    @Test
    public void setInstallsThePreviewsOnScreen() throws Exception {
        MainActivity activity = open(300, 200);
        ImageEditorViewModel model = viewModel(activity);
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        activity.binding.shareButton.performClick();
        Bitmap fitted = model.getCurrentBitmap();
        for (int which : new int[]{0, 2}) {
            activity.binding.saveButton.performClick();
            shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(which);
            Thread.sleep(300);
            WallpaperBitmaps shown = (WallpaperBitmaps) model.imagesState.getValue();
            // After a fit, item 0 must put the fitted current bitmap on the home screen, and item
            // 2 must put the model's shown home and lock images.
            assertTrue(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM).sameAs(which == 0 ? fitted : shown.home));
            if (which == 2) {
                assertTrue(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK).sameAs(shown.lock));
            }
            // Before the next round, setBitmaps gets null and a blank bitmap of the fitted size.
            model.setBitmaps(null, Bitmap.createBitmap(fitted.getWidth(), fitted.getHeight(), Bitmap.Config.ARGB_8888));
        }
    }

    @Test
    public void useAsSavesPictureAndOpensChooser() throws Exception {
        MainActivity activity = open(300, 200);
        activity.binding.saveButton.performClick();
        // Item 3 must start a chooser wrapping an ATTACH_DATA intent.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(3);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        // The attached URI must open through the content resolver and decode as a bitmap.
        assertNotNull(BitmapFactory.decodeStream(activity.getContentResolver().openInputStream(attach.getData())));
        new MainActivity.ShareReceiver().onReceive(activity, new Intent());
        // Given any intent, the receiver must broadcast one whose action is done.
        assertEquals("done", shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    static void wallpaperColoursChange() throws Exception {
        // Reaches WallpaperManager's private sGlobals object and its onWallpaperColorsChanged by
        // reflection, so this breaks if those private names change.
        Field globals = WallpaperManager.class.getDeclaredField("sGlobals");
        globals.setAccessible(true);
        Object systemSide = globals.get(null);
        Method changed = systemSide.getClass().getDeclaredMethod("onWallpaperColorsChanged", WallpaperColors.class, int.class, int.class);
        changed.setAccessible(true);
        // Reports red as the primary colour for FLAG_SYSTEM, as a system colour change would.
        changed.invoke(systemSide, new WallpaperColors(Color.valueOf(Color.RED), null, null), WallpaperManager.FLAG_SYSTEM, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wallpaperColourChangeShowsSnackbarWhoseActionCloses() throws Exception {
        MainActivity activity = open(300, 200);
        wallpaperColoursChange();
        Button action = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(activity.getString(2131886164), action.getText().toString());
        action.performClick();
        // The snackbar's action finishes the activity.
        assertTrue(activity.isFinishing());
        // A destroyed editor no longer hears wallpaper changes.
        MainActivity closed = Robolectric.buildActivity(MainActivity.class, share(picture(300, 200))).setup().destroy().get();
        wallpaperColoursChange();
        assertNull(closed.findViewById(com.google.android.material.R.id.snackbar_action));
    }

    @Test
    public void pictureWithOneColourKeepsItInTheButtonColours() throws Exception {
        ImageEditorViewModel model = viewModel(open(1, 1));
        // The picture's red of 30 within the random shift of 10 and the palette's rounding.
        for (int color : new int[]{model.darkColor, model.darkSize, model.darkAlpha}) {
            assertTrue(Math.abs(Color.red(color) - 30) <= 20);
        }
        assertTrue(Math.abs(Color.red(model.lightColor) - 130) <= 20);
    }

    @Test
    public void controlsSwitchPreviewUndoResetAndFit() throws Exception {
        MainActivity activity = open(300, 200);
        ImageEditorViewModel model = viewModel(activity);
        long now = SystemClock.uptimeMillis();
        // A tap, down then up 10 ms later at the same point, must leave mode at 0.
        activity.binding.imageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        activity.binding.imageView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(0, model.mode);
        Bitmap dark = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // After the looper runs, the image view must show the bitmap passed to setBitmaps.
        model.setBitmaps(dark, dark);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dark, ((BitmapDrawable) activity.binding.imageView.getDrawable()).getBitmap());
        activity.binding.backButton.performClick();
        // Back switches the current bitmap to the lock selection.
        assertSame(model.selection.lock, model.getCurrentBitmap());
        activity.binding.shareButton.performClick();
        Bitmap fitted = model.getCurrentBitmap();
        // After a fit, pixel (0,0) must be opaque black.
        assertEquals(Color.BLACK, fitted.getPixel(0, 0));
        activity.binding.deleteButton.performClick();
        // Delete restores the original bitmap as current.
        assertSame(model.originalBitmap, model.getCurrentBitmap());
        // A long press on the fab must be handled.
        assertTrue(activity.binding.fab.performLongClick());
    }

    @Test
    public void shareButtonHiddenForScreenSizedPicture() throws Exception {
        Point screen = app.util.ImageUtils.screenSize(RuntimeEnvironment.getApplication());
        MainActivity activity = open(screen.x, screen.y);
        // shareButton, which fits the picture in the tests above, is hidden for a picture exactly
        // the screen's size.
        assertEquals(View.GONE, activity.binding.shareButton.getVisibility());
    }

    @Test
    public void undecodableOrMissingStreamLeavesLayoutUnbound() throws Exception {
        // An empty file that can't decode, then a path that doesn't exist. In both, the image view
        // stays empty and no dialog builder is made.
        for (File file : new File[]{folder.newFile(), new File(folder.getRoot(), "missing.png")}) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, share(file)).setup().get();
            assertNull(activity.binding.imageView.getDrawable());
            assertNull(activity.dialogBuilder);
        }
    }
}
