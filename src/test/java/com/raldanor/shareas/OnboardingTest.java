/*
 * Robolectric tests of the first-run flow: StartActivity forwarding to WelcomeActivity, the three
 * pages of its ViewPager2 (storage access, media management and a finish page), Up and Back
 * navigation between them, and the settings each step writes. Every test calls openWelcome first,
 * because page and the assertions read the welcome field it sets. Stored values are read back
 * through stored, which lets pending work run and then reads a DataStore key with a new
 * SettingsViewModel.
 */
package com.raldanor.shareas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.StatusBarManager;
import android.view.View;

import com.android.internal.statusbar.IAddTileResultCallback;
import com.android.internal.statusbar.IStatusBarService;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import app.settings.SettingsViewModel;
import app.ui.MediaManagementFragment;
import app.ui.StoragePermissionFragment;
import app.ui.ToolbarFragment;

import com.raldanor.shareas.activity.StartActivity;
import com.raldanor.shareas.activity.WelcomeActivity;

import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * Null until openWelcome sets it.
     */
    WelcomeActivity welcome;

    @Before
    public void storage() {
        ShadowEnvironment.addExternalDir("storage");
    }

    static Object stored(androidx.datastore.preferences.core.Preferences.Key key, Object fallback) throws Exception {
        // Ten rounds of a 20 ms sleep and a looper idle, about 200 ms, give writes started by
        // clicks time to land; a key not yet written comes back as the fallback.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        SettingsViewModel settings = new SettingsViewModel(RuntimeEnvironment.getApplication());
        // runBlocking runs the suspending read from Java; the lambda passes the continuation as
        // the last argument, which is how Java calls a suspend function.
        return BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> settings.read(key, fallback, continuation));
    }

    static void navigate(ViewGroup toolbar) {
        // Clicks every ImageButton directly in the toolbar; a Toolbar's navigation icon is an
        // ImageButton, so this presses Up.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    Fragment page(int index) {
        // Idling first lets the fragment work queued by setCurrentItem finish, so the page
        // fragment exists.
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager2's FragmentStateAdapter tags page fragments with "f" plus the item id, which
        // is the position unless getItemId is overridden, so page 2 is "f2".
        return welcome.getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    void openWelcome() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // On a first run StartActivity is expected to start WelcomeActivity and finish, and the
        // same intent then builds the welcome screen.
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
        welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
    }

    @Test
    public void finishPageStoresStateAndLauncherThenShowsItself() throws Exception {
        openWelcome();
        // Passing false skips the scroll animation, so the page is current at once.
        welcome.viewPager.setCurrentItem(2, false);
        ToolbarFragment finish = (ToolbarFragment) page(2);
        finish.getView().findViewById(R.id.fab).performClick();
        assertEquals(StartActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // The fallback 0 differs from the expected 2, so a missing write fails the check.
        assertEquals(2, stored(SettingsViewModel.Key.getONBOARDING(), 0));
        // A second start after onboarding must stay on StartActivity, start nothing and show its
        // own title.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(null, shadowOf(start).getNextStartedActivity());
        assertNotNull(start.findViewById(R.id.start_title));
    }

    @Test
    public void pagesInOrderAndBackGoesOnePageBackThenCloses() {
        openWelcome();
        assertTrue(page(0) instanceof StoragePermissionFragment);
        welcome.viewPager.setCurrentItem(1, false);
        assertTrue(page(1) instanceof MediaManagementFragment);
        welcome.viewPager.setCurrentItem(2, false);
        assertTrue(page(2) instanceof ToolbarFragment);
        // Up on the finish page goes to page 1 and Up there goes to page 0; Back from page 1 also
        // goes to 0, and Up on page 0 closes the screen.
        navigate(((ToolbarFragment) page(2)).binding.toolbar);
        assertEquals(1, welcome.viewPager.getCurrentItem());
        navigate(((MediaManagementFragment) page(1)).binding.toolbar);
        assertEquals(0, welcome.viewPager.getCurrentItem());
        welcome.viewPager.setCurrentItem(1, false);
        welcome.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, welcome.viewPager.getCurrentItem());
        navigate(((StoragePermissionFragment) page(0)).binding.toolbar);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void storagePageAsksForAccessThenOffersTile() throws Exception {
        openWelcome();
        StoragePermissionFragment storage = (StoragePermissionFragment) page(0);
        // The first click asks for READ_MEDIA_IMAGES.
        storage.binding.rightButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(welcome).getLastRequestedPermission().requestedPermissions[0]);
        // After the grant, detaching and attaching the fragment rebuilds its view, so it shows the
        // granted state with new button text and helper text.
        shadowOf(welcome.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        welcome.getSupportFragmentManager().beginTransaction().detach(storage).commitNow();
        welcome.getSupportFragmentManager().beginTransaction().attach(storage).commitNow();
        assertEquals(welcome.getString(2131886107), storage.binding.rightButton.getText().toString());
        assertEquals(welcome.getString(R.string.manage_external_access_granted), storage.binding.passwordLayout.getHelperText().toString());
        // The status bar adds the tile the button asks for and answers.
        StatusBarManager statusBar = welcome.getSystemService(StatusBarManager.class);
        // StatusBarManager sends tile requests through this private field. The proxy put there
        // answers requestAddTile at once by calling the callback in its last argument with
        // TILE_ADDED, and it returns null for every call.
        Field service = StatusBarManager.class.getDeclaredField("mService");
        service.setAccessible(true);
        service.set(statusBar, Proxy.newProxyInstance(IStatusBarService.class.getClassLoader(), new Class[]{IStatusBarService.class}, (proxy, method, args) -> {
            if (method.getName().equals("requestAddTile")) {
                ((IAddTileResultCallback) args[args.length - 1]).onTileRequest(StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ADDED);
            }
            return null;
        }));
        storage.binding.rightButton.performClick();
        // Once the tile is added, the button is hidden but keeps its space.
        assertEquals(View.INVISIBLE, storage.binding.rightButton.getVisibility());
        storage.getView().findViewById(R.id.fab).performClick();
        assertEquals(1, welcome.viewPager.getCurrentItem());
        // With access granted, the fab goes to page 1 and HISTORY_ACCESS is stored as true; the
        // fallback false makes a missing write fail.
        assertEquals(true, stored(SettingsViewModel.Key.getHISTORY_ACCESS(), false));
    }

    @Test
    public void deniedAccessSkipsMediaPage() throws Exception {
        openWelcome();
        StoragePermissionFragment storage = (StoragePermissionFragment) page(0);
        // Without the grant, the fab skips the media page and goes to page 2.
        storage.getView().findViewById(R.id.fab).performClick();
        assertEquals(2, welcome.viewPager.getCurrentItem());
        // The fallback true means the test passes only if false was actually written.
        assertEquals(false, stored(SettingsViewModel.Key.getHISTORY_ACCESS(), true));
    }

    @Test
    public void mediaPageOpensSystemSettingAndNavigates() {
        openWelcome();
        welcome.viewPager.setCurrentItem(1, false);
        MediaManagementFragment media = (MediaManagementFragment) page(1);
        // The secondary button opens the system manage-media setting, which is recorded on the
        // application's shadow; the primary button then moves on to page 2.
        media.binding.secondaryButton.performClick();
        assertEquals(Settings.ACTION_REQUEST_MANAGE_MEDIA, shadowOf(welcome.getApplication()).getNextStartedActivity().getAction());
        media.binding.primaryButton.performClick();
        assertEquals(2, welcome.viewPager.getCurrentItem());
    }
}
