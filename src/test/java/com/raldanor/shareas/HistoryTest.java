/*
 * Robolectric tests of the picture history screen, fed by PNG files written to shared storage and
 * served through MediaStoreProvider, plus the quick settings tile that opens it. The @Before
 * method sets up storage and the provider for every test, and picture writes files whose
 * modification times rise with each call, so their order is fixed. Tests that want a list grant
 * the read permission before building HistoryActivity, and they idle the main looper so posted
 * work settles before they look at views.
 */
package com.raldanor.shareas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.PendingIntent;
import android.service.quicksettings.IQSService;
import android.service.quicksettings.TileService;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import media.MediaStoreProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @Before
    public void mediaStore() {
        // Gives Environment a shadow external storage root, so getExternalStoragePublicDirectory
        // in picture resolves to a folder the test can write.
        ShadowEnvironment.addExternalDir("storage");
        // Registers MediaStoreProvider under the MediaStore authority, so MediaStore URIs resolved
        // through a content resolver in these tests reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** A picture of one colour, newer than those already there. */
    static void picture(String name, int color) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The folder is missing on the first call; on later calls mkdirs returns false, which is
        // ignored.
        dir.mkdirs();
        File file = new File(dir, name);
        // Every pixel gets one colour, so a later check of pixel (0, 0) tells which file is shown.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the colour comes back unchanged.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Each file's time is the number of files now in the folder times 1000 ms, counting this
        // one, so dusk, meadow and harbour get 1000, 2000 and 3000. This holds only while the
        // folder keeps nothing but pictures written here.
        file.setLastModified(dir.list().length * 1000L);
    }

    @Test
    public void listsPicturesAndOpensDetail() throws Exception {
        picture("one.png", Color.RED);
        // Granted before the activity is built; without it, setup asks for the permission instead,
        // as deniedAccessSendsUserToAppSettings shows.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = history.findViewById(R.id.history_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, history.findViewById(R.id.clear_button).getVisibility());
        picture("two.png", Color.BLUE);
        // Tells observers of the images URI that the content changed, and the list must then
        // reload on its own for the count to reach 2.
        history.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        // Polls up to 20 times at 20 ms, about 400 ms, since the reload may run off the main
        // thread; the loop ends as soon as two items are there.
        for (int i = 0; i < 20 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(history).getNextStartedActivity();
        DetailActivity shown = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
        // The row's second child holds the picture name, which must match the name the detail
        // screen shows.
        assertEquals(((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getText().toString(), ((TextView) shown.findViewById(R.id.history_item_name)).getText().toString());
        assertNotNull(((ImageView) shown.findViewById(R.id.history_item_image)).getDrawable());
    }

    @Test
    public void detailKeepsItsPictureWhenAnotherIsAdded() throws Exception {
        picture("dusk.png", Color.RED);
        picture("meadow.png", Color.GREEN);
        picture("harbour.png", Color.BLUE);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) history.findViewById(R.id.history_list)).getChildAt(1).performClick();
        Intent detail = shadowOf(history).getNextStartedActivity();
        // Added after the intent is taken but before the detail is built, so the detail must still
        // open meadow.png and not whatever now sits at position 1.
        picture("noon.png", Color.BLACK);
        DetailActivity shown = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
        assertEquals("meadow.png", ((TextView) shown.findViewById(R.id.history_item_name)).getText().toString());
        Bitmap image = ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.history_item_image)).getDrawable()).getBitmap();
        // The green pixel shows that the detail loaded meadow's own image, not only its name.
        assertEquals(Color.GREEN, image.getPixel(0, 0));
    }

    @Test
    public void emptyListShowsEmptyView() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals(View.VISIBLE, history.findViewById(R.id.no_history).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.clear_button).getVisibility());
    }

    @Test
    public void deniedAccessSendsUserToAppSettings() {
        // No permission is granted here, so setup is expected to request READ_EXTERNAL_STORAGE.
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(history).getLastRequestedPermission().requestedPermissions[0]);
        // Hands the activity a denial for that request; the next started activity must then be the
        // app details settings screen.
        history.onRequestPermissionsResult(4165, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(history).getNextStartedActivity().getAction());
    }

    @Test
    public void tileOpensHistory() throws Exception {
        QSTileService tile = Robolectric.setupService(QSTileService.class);
        // TileService sends its calls to the host through this private field, and the test puts a
        // proxy there.
        Field host = TileService.class.getDeclaredField("mService");
        host.setAccessible(true);
        // The quick settings panel that hosts the tile starts what the tile hands it.
        host.set(tile, Proxy.newProxyInstance(IQSService.class.getClassLoader(), new Class[]{IQSService.class}, (proxy, method, args) -> {
            // The proxy answers every IQSService call with null, and it acts only on
            // startActivity, by sending the PendingIntent in its second argument.
            if (method.getName().equals("startActivity")) {
                ((PendingIntent) args[1]).send();
            }
            return null;
        }));
        tile.onClick();
        // The start made by the sent PendingIntent is looked up on the application's shadow.
        Intent started = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), started.getComponent().getClassName());
    }
}
