package app.ui

import com.bumptech.glide.d_2
import settings.ResetBlock
import app.settings.SettingsViewModel
import v2.u_2

class ResetCoroutine(private val owner: ToolbarFragment) : suspend (u_2) -> Unit {

    override suspend operator fun invoke(scope: u_2) {
        // A fresh SettingsViewModel supplies the context, and ResetBlock always receives 2.
        val vm = SettingsViewModel(owner.J())
        d_2.u(vm.coroutineContext, ResetBlock(2))
    }
}
