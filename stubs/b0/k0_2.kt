// Stand-in for Material's launched step that animates a floating action button's elevation to the
// interaction on top (its coroutine under the minified name; the continuation is the launcher's).
package b0

import app.actions.T0
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class k0_2(private val view: T0, private val target: M.i_2?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = view.animateElevation(target)
}
