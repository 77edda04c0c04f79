/*
 * Robolectric tests for the editor panel that the main activity's fab opens over a shared picture;
 * BackgroundTest reuses its helpers. openPanel builds the activity through EditorScreenTest, reads
 * the shared ImageEditorViewModel and finds the panel fragment. editor returns whichever tool
 * fragment the panel shows in its content frame. The tests open the blur, brightness and crop
 * tools, run the main looper after each click that changes fragments, and compare the model's
 * current bitmap with its selection to tell a preview from a stored result.
 */
package com.raldanor.shareas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.editor.ImageEditorViewModel;
import app.editor2.BrightnessFragment;
import app.editor2.CropFragment;
import app.editor2.RadiusFragment;
import app.ui.HomeFragment;

import com.raldanor.shareas.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditorPanelTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by openPanel, which each test calls first.
     */
    MainActivity activity;
    ImageEditorViewModel model;
    HomeFragment panel;

    void openPanel() throws Exception {
        openPanel(300, 200);
    }

    void openPanel(int width, int height) throws Exception {
        // Uses this test's temporary folder so the picture file is removed with it.
        EditorScreenTest screen = new EditorScreenTest();
        screen.folder = folder;
        activity = screen.open(width, height);
        model = EditorScreenTest.viewModel(activity);
        activity.binding.fab.performClick();
        idle();
        // Looks the panel up by the same numeric id that the later null checks use to show it
        // closed.
        panel = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(2131296500);
    }

    static void idle() {
        // Runs every task queued on the main looper, such as pending fragment transactions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    Fragment editor() {
        // Null while no tool is open.
        return panel.getChildFragmentManager().findFragmentById(panel.binding.contentFrame.getId());
    }

    @Test
    public void panelChoosesWallpapersAndModeAndHidesFooter() throws Exception {
        openPanel();
        // Opening the panel hides the activity's footer; the back button shows it again below.
        assertEquals(View.GONE, activity.binding.footerLayout.getVisibility());
        assertEquals(model.getThemeAlpha(activity), panel.binding.addFab.getBackgroundTintList().getDefaultColor());
        panel.binding.chipApplyHome.performClick();
        // Choosing home clears updateFirst and leaves mode at 0.
        assertFalse(model.updateFirst);
        assertEquals(0, model.mode);
        panel.binding.skipButton.performClick();
        panel.binding.cancelButton.performClick();
        idle();
        // Skip then cancel switches mode to 1 and leaves cancel checked in the toggle group.
        assertEquals(1, model.mode);
        assertEquals(panel.binding.cancelButton.getId(), panel.binding.toggleGroup.getCheckedButtonId());
        panel.binding.backButton.performClick();
        idle();
        // Back removes the panel fragment from the activity.
        assertNull(activity.getSupportFragmentManager().findFragmentById(2131296500));
        assertEquals(View.VISIBLE, activity.binding.footerLayout.getVisibility());
    }

    @Test
    public void blurReplacesPreview() throws Exception {
        openPanel();
        panel.binding.addFab.performClick();
        idle();
        assertTrue(editor() instanceof RadiusFragment);
        assertEquals(View.VISIBLE, panel.binding.cardView.getVisibility());
        RadiusFragment radius = (RadiusFragment) editor();
        assertEquals(model.getThemeColor(activity), radius._binding.adjustmentSlider.getThumbTintList().getDefaultColor());
        radius._binding.adjustmentSlider.setValue(10);
        Bitmap before = model.getCurrentBitmap();
        // The blur result arrives later, so this polls up to 100 times, 20 ms apart (about two
        // seconds), idling the looper until the current bitmap is replaced.
        for (int i = 0; i < 100 && model.getCurrentBitmap() == before; i++) {
            Thread.sleep(20);
            idle();
        }
        Bitmap blurred = model.getCurrentBitmap();
        int x = blurred.getWidth() / 3;
        int edge = blurred.getPixel(x, blurred.getHeight() / 2);
        // The pixel a third across at mid-height must have red below 190 and green above 50, which
        // rules out the left band's 200,40,40.
        assertTrue(Color.red(edge) < 190 && Color.green(edge) > 50);
        panel.binding.deleteButton.performClick();
        idle();
        // Delete keeps the blurred bitmap as the home selection and hides the card.
        assertSame(blurred, model.selection.home);
        assertEquals(View.GONE, panel.binding.cardView.getVisibility());
    }

    @Test
    public void brightnessChangesPreviewAndBackDropsIt() throws Exception {
        openPanel();
        panel.binding.shareFab.performClick();
        idle();
        ((BrightnessFragment) editor())._binding.adjustmentSlider.setValue(50);
        idle();
        int before = model.selection.home.getPixel(1, 1);
        int after = model.getCurrentBitmap().getPixel(1, 1);
        // Brightness 50 must raise the green at (1,1) of the untouched selection by 50, capped at
        // 255.
        assertEquals(Math.min(255, Color.green(before) + 50), Color.green(after));
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // The first back closes the tool, and the current bitmap returns to the home selection
        // itself.
        assertNull(editor());
        assertSame(model.selection.home, model.getCurrentBitmap());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // A second back closes the panel.
        assertNull(activity.getSupportFragmentManager().findFragmentById(2131296500));
    }

    @Test
    public void cropKeepsCheckedSide() throws Exception {
        openPanel();
        panel.binding.favoriteFab.performClick();
        idle();
        CropFragment crop = (CropFragment) editor();
        // Apply stays disabled until a side is chosen.
        assertFalse(crop._binding.applyButton.isEnabled());
        crop._binding.startButton.performClick();
        assertTrue(crop._binding.applyButton.isEnabled());
        crop._binding.startButton.setChecked(false);
        crop._binding.endButton.setChecked(true);
        int width = model.currentBitmap.getWidth();
        int visibleEnd = activity.binding.imageView.getVisibleRectEnd();
        crop._binding.applyButton.performClick();
        assertFalse(crop._binding.applyButton.isEnabled());
        assertTrue(visibleEnd < width);
        // With the end side checked, apply crops to the columns the image view shows. The new
        // width equals the visible end, which must be narrower than the old bitmap for the crop to
        // show.
        assertEquals(visibleEnd, model.currentBitmap.getWidth());
        assertNotSame(model.selection.home, model.getCurrentBitmap());
        panel.binding.doneButton.performClick();
        idle();
        // The crop is only a preview until done stores it as the home selection and closes the
        // panel.
        assertSame(model.currentBitmap, model.selection.home);
        assertNull(activity.getSupportFragmentManager().findFragmentById(2131296500));
    }
}
