/*
 * Robolectric tests for the background form. An EditorPanelTest helper opens a shared three-band
 * picture and its panel; the panel's more button then shows the UpscaleFragment. The tests fill in
 * the form's hex field, colour buttons, toggle, dropdown and apply button, then check the model's
 * current bitmap, which is as wide as the screen, for the chosen background colour and the
 * picture's placement. shown reads the colour a button paints by drawing the button into a bitmap.
 */
package com.raldanor.shareas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.binding.FormBinding;
import app.editor2.UpscaleFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Given this test's folder before each open, so its picture file goes into this rule's folder.
     */
    EditorPanelTest editor = new EditorPanelTest();

    /** The colour the button shows beside its label. */
    static int shown(View button) {
        Bitmap bitmap = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(bitmap));
        // Samples one third of the height in from the left edge and halfway down, inside the
        // colour drawn before the label.
        return bitmap.getPixel(button.getHeight() / 3, button.getHeight() / 2);
    }

    UpscaleFragment openBackground() throws Exception {
        return openBackground(300, 200);
    }

    UpscaleFragment openBackground(int width, int height) throws Exception {
        editor.folder = folder;
        editor.openPanel(width, height);
        editor.panel.binding.moreFab.performClick();
        // Runs the main looper so the fragment added by the click exists before it is read.
        EditorPanelTest.idle();
        return (UpscaleFragment) editor.editor();
    }

    @Test
    public void applyDrawsPictureOnChosenColourAndPlace() throws Exception {
        UpscaleFragment screen = openBackground();
        FormBinding form = screen.binding;
        // 00ff00 is pure green, and the custom button must show it as soon as it is typed.
        form.hexInput.setText("00ff00");
        assertEquals(Color.GREEN, shown(form.customButton));
        form.customButton.performClick();
        form.toggleGroup.check(2131296376);
        form.optionDropdown.setText("50%", false);
        form.applyButton.performClick();
        Bitmap preview = editor.model.getCurrentBitmap();
        Point size = app.util.ImageUtils.screenSize(editor.activity);
        assertEquals(size.x, preview.getWidth());
        // The bottom-left pixel is background, so it must be the chosen green.
        assertEquals(Color.GREEN, preview.getPixel(0, size.y - 1));
        // The pixel a quarter of the screen width plus 5 in, and 5 rows down, must be the
        // picture's left band, 200,40,40.
        assertEquals(Color.rgb(200, 40, 40), preview.getPixel(size.x / 4 + 5, 5));
        form.swatch1.performClick();
        form.applyButton.performClick();
        // After the first swatch is picked, the background must take the colour that swatch button
        // shows.
        assertEquals(shown(form.swatch1), editor.model.getCurrentBitmap().getPixel(0, size.y - 1));
    }

    @Test
    public void pictureWithOneColourOpensWithItOnEverySwatch() throws Exception {
        FormBinding form = openBackground(1, 1).binding;
        // A 1×1 picture has one colour, and the first and fifth swatches must show the same
        // colour.
        assertEquals(shown(form.swatch1), shown(form.swatch5));
    }

    @Test
    public void hexFieldTakesHexDigitsOnlyAndApplyUsesShownColour() throws Exception {
        UpscaleFragment screen = openBackground();
        FormBinding form = screen.binding;
        int unpainted = shown(form.customButton);
        for (char typed : "zz12gab5".toCharArray()) {
            form.hexInput.getText().append(typed);
        }
        // Appended one character at a time, z and g are dropped while digits and a to f stay,
        // leaving 12ab5.
        assertEquals("12ab5", form.hexInput.getText().toString());
        form.customButton.performClick();
        form.applyButton.performClick();
        Point size = app.util.ImageUtils.screenSize(editor.activity);
        // With five digits, the button keeps the colour it had before, and applying must paint the
        // background in that shown colour.
        assertEquals(unpainted, editor.model.getCurrentBitmap().getPixel(0, size.y - 1));
    }

    @Test
    public void customColourWithEmptyHexAsksForIt() throws Exception {
        UpscaleFragment screen = openBackground();
        Bitmap before = editor.model.getCurrentBitmap();
        screen.binding.customButton.performClick();
        // With the hex field empty, the custom button focuses the field, shows the soft keyboard
        // and leaves the current bitmap as the same object.
        assertTrue(screen.binding.hexInput.hasFocus());
        InputMethodManager keyboard = editor.activity.getSystemService(InputMethodManager.class);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        assertSame(before, editor.model.getCurrentBitmap());
    }
}
