package app.ui

import v2.u_2

class PrimaryFlowCoroutine(private val owner: HomeFragment) : suspend (u_2) -> Unit {

    /**
     * Index 0 separates modeFlow here from sizeFlow (1) and offsetFlow (2).
     */
    override suspend operator fun invoke(scope: u_2) {
        // Collects the backing flow; this call does not return.
        owner.viewModel.modeFlow.collect(ColorUpdateCallback(owner, 0))
    }
}
