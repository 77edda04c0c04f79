package com.raldanor.shareas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

@RunWith(RobolectricTestRunner.class)
public class EditorScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static Intent share(File file) {
        return new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
                .setClassName("com.raldanor.shareas", MainActivity.class.getName());
    }

    File picture(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, x < width / 3 ? Color.rgb(200, 40, 40) : x < 2 * width / 3 ? Color.rgb(40, 160, 40) : Color.rgb(30, 30, 180));
            }
        }
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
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
        assertEquals(Color.rgb(30, 30, 180), shown.getPixel(shown.getWidth() - 2, shown.getHeight() / 2));
        assertNotNull(activity.dialogBuilder);
    }

    @Test
    public void undecodableStreamLeavesLayoutUnbound() throws Exception {
        File file = folder.newFile();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, share(file)).setup().get();
        assertNull(activity.binding.imageView.getDrawable());
        assertNull(activity.dialogBuilder);
    }
}
