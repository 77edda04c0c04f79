/*
 * Shows a new SettingsFragment in the upscale fragment's child fragment manager under the tag
 * "settings". Returning true consumes the long press so that no click follows it.
 */
package app.main;

import android.view.View;

import app.editor2.CurveFragment;
import app.ui.SettingsFragment;

/** A long press on the upscale screen (kind 2) opens its settings. */
public final class MainActivityLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final CurveFragment fragment;

    public MainActivityLongClickListener(int kind, CurveFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        new SettingsFragment().show(fragment.getChildFragmentManager(), "settings");
        return true;
    }
}
