// Adapter: Compose's Recomposer as the merged com.auth0.android.request.internal.b_2 reads it: its lock, the
// state flow it writes, its close cause and deriveStateLocked() (all private in the library), handing on to the
// library's own fields and method; RecomposerState is its State.
package runtime

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

typealias RecomposerState = androidx.compose.runtime.Recomposer.State

class Recomposer(@JvmField val recomposer: androidx.compose.runtime.Recomposer) {
    val stateLock: Any get() = field("stateLock")!!

    val state: MutableStateFlow<*> get() = field("_state") as MutableStateFlow<*>

    val closeCause: Throwable? get() = field("closeCause") as Throwable?

    fun deriveStateLocked(): CancellableContinuation<Unit>? {
        val method = androidx.compose.runtime.Recomposer::class.java.getDeclaredMethod("deriveStateLocked")
        method.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        return method.invoke(recomposer) as CancellableContinuation<Unit>?
    }

    private fun field(name: String): Any? =
        androidx.compose.runtime.Recomposer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(recomposer)
}
