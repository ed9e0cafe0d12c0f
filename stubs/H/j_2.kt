// Adapter: the Compose runtime's CompositionScopedCoroutineScopeCanceller (what
// rememberCoroutineScope remembers; internal to the runtime) under its minified name: c builds one
// for the scope and remembers it in the composer.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package H

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

object j_2 {
    @JvmStatic
    fun c(scope: CoroutineScope, composer: Composer): RememberObserver {
        val canceller = CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(canceller)
        return canceller
    }
}
