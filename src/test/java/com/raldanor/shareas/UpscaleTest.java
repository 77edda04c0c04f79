/*
 * Robolectric tests of the upscale screen, a CurveFragment reached from the editor panel through
 * an EditorPanelTest used as a helper, plus UpscaleTilesTask run directly. The screen tests choose
 * a model from the dropdown, start and stop runs with the confirm button and wait on
 * editor.model.hasRotation. The tests read that flag as set while a run goes and cleared when it
 * ends. The last test checks that the settings sheet keeps its values when it is opened again.
 */
package com.raldanor.shareas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.editor.ImageEditorViewModel;
import app.editor.UpscaleTilesTask;
import app.editor2.CurveFragment;

import java.util.ArrayList;
import app.ui.SettingsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpscaleTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Used as a helper rather than run as a test; openUpscale gives it this class's
     * TemporaryFolder.
     */
    EditorPanelTest editor = new EditorPanelTest();

    CurveFragment openUpscale() throws Exception {
        // Must be set before openPanel.
        editor.folder = folder;
        editor.openPanel();
        editor.panel.binding.closeFab.performClick();
        EditorPanelTest.idle();
        return (CurveFragment) editor.editor();
    }

    void waitForRun() throws Exception {
        // Polls up to 500 times at 20 ms, about 10 s, while a run is going; it fails nothing
        // itself, and the assertions after it do the checking.
        for (int i = 0; i < 500 && editor.model.hasRotation; i++) {
            Thread.sleep(20);
            EditorPanelTest.idle();
        }
    }

    @Test
    public void runStopsAndScalesPictureByModel() throws Exception {
        CurveFragment screen = openUpscale();
        // invalidateAll marks the bindings pending, and executePendingBindings clears them.
        screen.binding.invalidateAll();
        assertTrue(screen.binding.hasPendingBindings());
        screen.binding.executePendingBindings();
        assertFalse(screen.binding.hasPendingBindings());
        Bitmap source = editor.model.getCurrentBitmap();
        // Picks the first entry of the model list; passing false keeps the dropdown from filtering
        // on the new text.
        screen.binding.inputField.setText(screen.getResources().getStringArray(2130903040)[0], false);
        screen.binding.confirmButton.performClick();
        // Stop while the first tile is in flight: the ring goes back to 0 and stays there.
        screen.binding.confirmButton.performClick();
        // One second lets a tile already in flight finish, and its result must then be dropped.
        Thread.sleep(1000);
        EditorPanelTest.idle();
        assertEquals(0, screen.binding.progressIndicator.getProgress());
        // The same instance means the stopped run replaced nothing.
        assertSame(source, editor.model.getCurrentBitmap());
        screen.binding.confirmButton.performClick();
        assertTrue(editor.model.hasRotation);
        int keepScreenOn = android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        // The keep-screen-on flag is set while a run goes and cleared once it ends.
        assertEquals(keepScreenOn, editor.activity.getWindow().getAttributes().flags & keepScreenOn);
        waitForRun();
        assertFalse(editor.model.hasRotation);
        assertEquals(0, editor.activity.getWindow().getAttributes().flags & keepScreenOn);
        Bitmap result = editor.model.getCurrentBitmap();
        assertEquals(2 * editor.model.cachedBitmap.getWidth(), result.getWidth());
        // At scale 2, source pixel (1, 1) covers result pixels 2 and 3 on each axis, so (3, 3)
        // keeps its colour.
        assertEquals(source.getPixel(1, 1), result.getPixel(3, 3));
        assertEquals(Color.rgb(30, 30, 180), result.getPixel(result.getWidth() - 2, result.getHeight() - 2));
    }

    @Test
    public void secondModelUpscalesHalvedPicture() throws Exception {
        CurveFragment screen = openUpscale();
        screen.binding.inputField.setText(screen.getResources().getStringArray(2130903040)[1], false);
        screen.binding.confirmButton.performClick();
        waitForRun();
        assertEquals(2 * editor.model.cachedBitmap.getWidth(), editor.model.getCurrentBitmap().getWidth());
    }

    @Test
    public void tilesCoverPictureWhoseSizeIsNoMultipleOfTileSize() throws Exception {
        ImageEditorViewModel model = new ImageEditorViewModel();
        Context context = RuntimeEnvironment.getApplication();
        model.session = model.environment.createSession(kotlin.io.ByteStreamsKt.readBytes(context.getResources().openRawResource(2131820545)));
        // 70 by 50 is no multiple of 32. Taking the 32 passed to the task as the tile size,
        // columns are 32, 32 and 6 and rows are 32 and 18, which gives 3 × 2 = 6 tiles, the last
        // one 6 by 18.
        Bitmap picture = Bitmap.createBitmap(70, 50, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(10, 120, 200));
        // The white corner pixel checks that the last partial tile reaches the edge.
        picture.setPixel(69, 49, Color.WHITE);
        kotlin.jvm.internal.Ref.IntRef scale = new kotlin.jvm.internal.Ref.IntRef();
        scale.element = 2;
        ArrayList tiles = new ArrayList();
        // Set as if a run had started, the way the confirm button leaves it in the other tests.
        model.hasRotation = true;
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                new UpscaleTilesTask(2, 3, model, 32, 70, 50, picture, new ArrayList(), 6, tiles, scale, context, null).invoke(scope, continuation));
        assertEquals(6, tiles.size());
        assertEquals(6, ((Bitmap) tiles.get(5)).getWidth());
        assertEquals(18, ((Bitmap) tiles.get(5)).getHeight());
        Bitmap result = model.getCurrentBitmap();
        assertEquals(140, result.getWidth());
        assertEquals(100, result.getHeight());
        // Result pixel (100, 70) comes from source pixel (50, 35), inside the plain area.
        assertEquals(Color.rgb(10, 120, 200), result.getPixel(100, 70));
        // Result pixel (139, 99) is the scaled source pixel (69, 49), the white one.
        assertEquals(Color.WHITE, result.getPixel(139, 99));
        assertEquals(100, model.sizeState.getValue());
    }

    @Test
    public void settingsAreStoredAndShownAgain() throws Exception {
        CurveFragment screen = openUpscale();
        assertTrue(screen.binding.secondaryButton.performLongClick());
        EditorPanelTest.idle();
        SettingsFragment settings = (SettingsFragment) screen.getChildFragmentManager().findFragmentByTag("settings");
        ListAdapter sizes = settings.binding.dropdown.getAdapter();
        // setText alone fires no item click, so the listener is called by hand with a ListView
        // over the same adapter and position 0.
        settings.binding.dropdown.setText("64", false);
        ListView list = new ListView(editor.activity);
        list.setAdapter(sizes);
        settings.binding.dropdown.getOnItemClickListener().onItemClick(list, null, 0, 0);
        settings.binding.secondSwitch.setChecked(true);
        // The switch stores its value in the sheet's scope; let it start before the sheet closes.
        Thread.sleep(200);
        settings.dismiss();
        EditorPanelTest.idle();
        // A second wait lets the stored values land before the sheet is opened again.
        Thread.sleep(200);
        screen.binding.secondaryButton.performLongClick();
        EditorPanelTest.idle();
        settings = (SettingsFragment) screen.getChildFragmentManager().findFragmentByTag("settings");
        // The reopened sheet must show item 0's text and the switch states as they were stored.
        assertEquals(sizes.getItem(0).toString(), settings.binding.dropdown.getText().toString());
        assertTrue(settings.binding.secondSwitch.isChecked());
        assertFalse(settings.binding.firstSwitch.isChecked());
    }
}
