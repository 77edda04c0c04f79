/*
 * Builds a new SettingsViewModel from the fragment's J() result and applies the flag as false, as
 * DisableCoroutine does.
 */
package app.ui

import app.settings.SettingsViewModel
import v2.u_2

class FetchStateCoroutine(private val owner: StoragePermissionFragment) : suspend (u_2) -> Unit {

    override suspend operator fun invoke(scope: u_2) {
        val vm = SettingsViewModel(owner.J())
        vm.applyFlag(false)
    }
}
