/*
 * Turns a switch toggle into view-model work: the kind fixed at construction picks which coroutine
 * object receives the view model and the new checked state, and that object is passed to v2.v_2.k
 * along with c0_2.f of the owning fragment.
 */
package app.ui;

import android.widget.CompoundButton;

import androidx.lifecycle.c0_2;

import app.settings.SettingsViewModel;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final SettingsFragment fragment;
    public final SettingsViewModel viewModel;

    public CheckedChangeListener(SettingsFragment fragment, SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only kind 0 selects ApplyFlagCoroutine; every other value, such as the 1 that
        // SettingsFragment gives firstSwitch, falls to the default branch.
        switch (kind) {
            case 0: {
                v2.v_2.k(c0_2.f(fragment), null, 0, new ApplyFlagCoroutine(viewModel, z), 3);
                return;
            }
            default: {
                v2.v_2.k(c0_2.f(fragment), null, 0, new ApplyFlagAltCoroutine(viewModel, z), 3);
                return;
            }
        }
    }
}
