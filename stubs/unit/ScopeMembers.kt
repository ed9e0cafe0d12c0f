// Adapter: the coroutine scope of the Compose runtime's remembered scope holder
// (CompositionScopedCoroutineScopeCanceller.coroutineScope, internal there).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unit

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

val RememberObserver.scope: CoroutineScope
    get() = (this as androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller).coroutineScope
