/*
 * Builds one screen under Robolectric and follows at most one start that it forwards. It then
 * dumps the screen as an indented tree of visible views on standard output and as a PNG of the
 * decor view.
 */
package com.raldanor.shareas;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldanor.shareas.activity.StartActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Not a test: the start command (README). Starts the launcher, or the editor with the picture given
 * as -Dpicture=path shared to it, prints the views on screen and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The host's shared storage.
        ShadowEnvironment.addExternalDir("storage");
        // The same storage and MediaStoreProvider setup as the history tests, so screens that read
        // pictures find them.
        Robolectric.setupContentProvider(media.MediaStoreProvider.class, android.provider.MediaStore.AUTHORITY);
        // Without -Dpicture, the empty default selects the launcher.
        String picture = System.getProperty("picture", "");
        Activity activity = picture.isEmpty()
                ? Robolectric.buildActivity(StartActivity.class).setup().get()
                : Robolectric.buildActivity(com.raldanor.shareas.activity.MainActivity.class, EditorScreenTest.share(new File(picture))).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Follows a single forward, for example StartActivity starting WelcomeActivity on a first
        // run; a start made by that second activity is not followed.
        if (next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        print(root, "");
        // The bitmap takes the decor view's laid-out size after the looper has idled.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The target folder is relative to the working directory.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // App resource ids have 0x7f in the top byte, so framework ids print no name; View.NO_ID
        // prints none either, since -1 >>> 24 is 0xff.
        String id = (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level down adds two spaces.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
