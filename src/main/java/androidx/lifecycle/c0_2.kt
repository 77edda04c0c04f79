// Stands for the lifecycle-ktx helpers: lifecycleScope, viewModelScope, repeatOnLifecycle.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/**
 * Exposes lifecycleScope and viewModelScope as static Java calls; i suspends until the owner is
 * destroyed, restarting block at each STARTED and cancelling it below.
 */
object c0_2 {
    @JvmStatic fun f(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
    @JvmStatic fun h(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    suspend fun i(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) = owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
