/*
 * Runs ApplyFlagBlock with the given flag in the settings view model's coroutine context,
 * suspending until that block finishes.
 */
package app.ui

import settings.ApplyFlagBlock
import app.settings.SettingsViewModel
import v2.u_2

import kotlinx.coroutines.withContext

class ApplyFlagCoroutine(private val owner: SettingsViewModel, private val enabled: Boolean) : suspend (u_2) -> Unit {

    override suspend operator fun invoke(scope: u_2) {
        withContext(owner.coroutineContext, ApplyFlagBlock(enabled))
    }
}
