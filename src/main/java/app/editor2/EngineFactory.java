package app.editor2;

import app.settings.SettingsViewModel;

import l2.a_2;

/**
 * Factory for the settings view model used by CurveFragment.
 */
public final class EngineFactory implements a_2 {
    public final CurveFragment owner;

    public EngineFactory(CurveFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final Object a() {
        // Each call returns a new instance.
        return new SettingsViewModel(this.owner.J());
    }
}
