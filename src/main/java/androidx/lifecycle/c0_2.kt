// Stands for the lifecycle-ktx helpers: lifecycleScope, viewModelScope, asLiveData, repeatOnLifecycle.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

object c0_2 {
    @JvmStatic fun f(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
    @JvmStatic fun h(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    @JvmStatic fun a(flow: Flow<Any?>): i = i(flow.asLiveData())
    suspend fun i(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) = owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
