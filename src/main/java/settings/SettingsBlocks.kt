package settings

import app.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/** Stores the FP16 switch; runs in a SettingsViewModel's coroutineContext. */
class ApplyFlagBlock(private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.coroutineContext[SettingsViewModel]!!.write(SettingsViewModel.FP16, enabled)
    }
}

/** Stores the CPU-disabled switch; runs in a SettingsViewModel's coroutineContext. */
class ApplyFlagAltBlock(private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.coroutineContext[SettingsViewModel]!!.write(SettingsViewModel.CPU_DISABLED, enabled)
    }
}

/** Stores the onboarding state (2 once it has been finished); runs in a SettingsViewModel's coroutineContext. */
class ResetBlock(private val state: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.coroutineContext[SettingsViewModel]!!.write(SettingsViewModel.ONBOARDING, state)
    }
}
