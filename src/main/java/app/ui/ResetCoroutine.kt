/*
 * Builds a SettingsViewModel from the toolbar fragment's J() result and runs ResetBlock(2) in that
 * model's coroutine context.
 */
package app.ui

import settings.ResetBlock
import app.settings.SettingsViewModel
import v2.u_2

import kotlinx.coroutines.withContext

class ResetCoroutine(private val owner: ToolbarFragment) : suspend (u_2) -> Unit {

    override suspend operator fun invoke(scope: u_2) {
        val vm = SettingsViewModel(owner.J())
        withContext(vm.coroutineContext, ResetBlock(2))
    }
}
