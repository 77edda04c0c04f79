package app.listener;

import android.view.View;

import app.ui.HomeFragment;

import com.raldanor.shareas.activity.MainActivity;

/**
 * kind 0 opens the editor panel over the picture, 1 closes the editor screen, 2 asks where to set
 * the wallpaper.
 */
public final class BarPillItem implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public BarPillItem(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.getSupportFragmentManager().beginTransaction().replace(2131296500, new HomeFragment()).commit();
                break;
            case 1:
                activity.finish();
                break;
            default:
                activity.dialogBuilder.show();
        }
    }
}
