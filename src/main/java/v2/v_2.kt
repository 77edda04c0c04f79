// Stands for kotlinx.coroutines: u_2 is CoroutineScope, k is launch and o is runBlocking.
package v2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias u_2 = CoroutineScope

object v_2 {
    /**
     * start indexes CoroutineStart.entries in declaration order: 0 DEFAULT, 1 LAZY, 2 ATOMIC, 3
     * UNDISPATCHED. Other values throw. A null context adds nothing to the scope's own.
     */
    @JvmStatic fun k(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int) =
        scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.entries[start], block)
    /**
     * Blocks the calling thread until block finishes and returns its result.
     */
    @JvmStatic fun o(block: suspend CoroutineScope.() -> Any?): Any? = runBlocking(block = block)
}
