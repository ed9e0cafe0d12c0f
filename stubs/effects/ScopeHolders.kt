// Adapter: the Compose runtime's rememberCoroutineScope internals: the remembered holder of a
// composition's coroutine scope (CompositionScopedCoroutineScopeCanceller, internal there), made and
// remembered in the current group.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package effects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

object ScopeHolders {
    /** Remembers a holder of [scope], cancelled when it leaves the composition. */
    @JvmStatic
    fun create(scope: CoroutineScope, composer: Composer): RememberObserver {
        val holder = CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(holder)
        return holder
    }
}
