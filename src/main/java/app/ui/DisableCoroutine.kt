/*
 * Builds a new SettingsViewModel from the fragment's J() result and calls applyFlag(false) on it.
 */
package app.ui

import app.settings.SettingsViewModel
import v2.u_2

class DisableCoroutine(private val owner: StoragePermissionFragment) : suspend (u_2) -> Unit {

    override suspend operator fun invoke(scope: u_2) {
        val vm = SettingsViewModel(owner.J())
        vm.applyFlag(false)
    }
}
