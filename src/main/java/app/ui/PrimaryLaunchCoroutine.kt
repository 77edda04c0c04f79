/*
 * Passes the HomeFragment and a PrimaryFlowCoroutine, which collects modeFlow through
 * ColorUpdateCallback index 0, to c0_2.i.
 */
package app.ui

import androidx.lifecycle.c0_2
import v2.u_2

class PrimaryLaunchCoroutine(private val owner: HomeFragment) : suspend (u_2) -> Unit {

    override suspend operator fun invoke(scope: u_2) {
        c0_2.i(
            owner,
            PrimaryFlowCoroutine(owner),
        )
    }
}
