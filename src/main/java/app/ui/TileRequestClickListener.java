/*
 * Handles two buttons of StoragePermissionFragment. Action 0 forwards a back press to the hosting
 * activity's dispatcher. Any other action asks the system status bar to offer QSTileService as a
 * quick settings tile, with a label from R.string.tile_label, an icon from ic_settings_24px, a
 * TaskExecutor with tag 1 and a TileAddResultConsumer that ignores the result.
 */
package app.ui;

import android.app.StatusBarManager;
import android.content.ComponentName;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.blur.TaskExecutor;

import com.raldanor.shareas.QSTileService;
import com.raldanor.shareas.R;

public final class TileRequestClickListener implements View.OnClickListener {
    public final int action;
    public final StoragePermissionFragment fragment;

    public TileRequestClickListener(StoragePermissionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // g() can return null, and then the click does nothing; otherwise the dispatcher
                // runs its back handling just as a system back press would.
                ComponentActivity activity = fragment.g();
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return;
            }
            default: {
                StoragePermissionFragment onboardFragment = fragment;
                // The StatusBarManager lookup and the TaskExecutor are created before the version
                // check, so they exist even on releases where the request below is skipped.
                Object obj = onboardFragment.I().getSystemService(StatusBarManager.class);
                StatusBarManager statusBar = (StatusBarManager) obj;
                TaskExecutor taskExecutor = new TaskExecutor(1, onboardFragment);
                // Adding a quick settings tile is only possible from API 33 on.
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName componentName = new ComponentName(onboardFragment.J(), QSTileService.class);
                    String name = onboardFragment.l().getString(R.string.tile_label);
                    Icon icon = Icon.createWithResource(onboardFragment.J(), R.drawable.ic_settings_24px);
                    TileAddResultConsumer resultConsumer = new TileAddResultConsumer();
                    statusBar.requestAddTileService(componentName, name, icon, taskExecutor, resultConsumer);
                }
                return;
            }
        }
    }
}
