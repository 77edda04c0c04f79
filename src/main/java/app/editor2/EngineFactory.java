/*
 * Kotlin zero-argument function that, on each invoke, builds a new SettingsViewModel from what
 * owner.J() returns.
 */
package app.editor2;

import app.settings.SettingsViewModel;

import kotlin.jvm.functions.Function0;

public final class EngineFactory implements Function0<Object> {
    public final CurveFragment owner;

    public EngineFactory(CurveFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        return new SettingsViewModel(this.owner.J());
    }
}
