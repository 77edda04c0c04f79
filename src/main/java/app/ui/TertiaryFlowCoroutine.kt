package app.ui

import v2.u_2

class TertiaryFlowCoroutine(private val owner: HomeFragment) : suspend (u_2) -> Unit {

    /**
     * Index 2 separates offsetFlow here from modeFlow (0) and sizeFlow (1).
     */
    override suspend operator fun invoke(scope: u_2) {
        // Collects the backing flow; this call does not return.
        owner.viewModel.offsetFlow.collect(ColorUpdateCallback(owner, 2))
    }
}
