package app.ui

import com.bumptech.glide.d_2
import settings.ApplyFlagAltBlock
import app.settings.SettingsViewModel
import v2.u_2

class ApplyFlagAltCoroutine(private val owner: SettingsViewModel, private val enabled: Boolean) : suspend (u_2) -> Unit {

    override suspend operator fun invoke(scope: u_2) {
        // Like ApplyFlagCoroutine, but runs ApplyFlagAltBlock in owner's coroutineContext.
        d_2.u(owner.coroutineContext, ApplyFlagAltBlock(enabled))
    }
}
