package app.ui

import v2.u_2

class SecondaryFlowCoroutine(private val owner: HomeFragment) : suspend (u_2) -> Unit {

    /**
     * Index 1 separates sizeFlow here from modeFlow (0) and offsetFlow (2).
     */
    override suspend operator fun invoke(scope: u_2) {
        // Collects the backing flow; this call does not return.
        owner.viewModel.sizeFlow.collect(ColorUpdateCallback(owner, 1))
    }
}
