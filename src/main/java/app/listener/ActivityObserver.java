package app.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.raldanor.shareas.activity.MainActivity;

/** Hides the editor screen's footer while the editor panel is open. */
public final class ActivityObserver implements Observer<Object> {
    public final MainActivity activity;

    public ActivityObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object panelOpen) {
        activity.binding.footerLayout.setVisibility(Boolean.TRUE.equals(panelOpen) ? View.GONE : View.VISIBLE);
    }
}
