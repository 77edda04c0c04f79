/*
 * Writes the number picked from a dropdown list into the settings view model.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import app.settings.SettingsViewModel;
import app.settings.WriteNumberCoroutine;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final SettingsViewModel viewModel;

    public ItemClickListener(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The item's string form must be a decimal integer, such as "256" giving 256; anything
        // else throws NumberFormatException before any write.
        int parseInt = Integer.parseInt(adapterView.getItemAtPosition(position).toString());
        // Blocks until the chosen value has been written.
        androidx.datastore.preferences.core.Preferences result = (androidx.datastore.preferences.core.Preferences) v2.v_2.o(new WriteNumberCoroutine(viewModel, parseInt, null));
    }
}
