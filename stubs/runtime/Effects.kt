// Adapter: Compose runtime's Updater.set, StateFlow.collectAsState, createCompositionCoroutineScope,
// DisposableEffect, LaunchedEffect and mutableStateOf under the names that the screen code calls them by; each hands
// on to k0.d_2.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

@Suppress("UNCHECKED_CAST")
object Effects {
    /** Updater(composer).set(value, setter) */
    @JvmStatic
    fun setNodeValue(composer: Composer, value: Any?, setter: Function2<*, *, Unit>) = k0.d_2.X(composer, value, setter)

    /** flow.collectAsState() */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): State<Any?> = k0.d_2.w(flow, composer) as State<Any?>

    /** createCompositionCoroutineScope(context, composer) */
    @JvmStatic
    fun createCoroutineScope(context: CoroutineContext, composer: Composer): CoroutineScope = k0.d_2.A(context, composer)

    /** DisposableEffect(key, effect) */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: (Any?) -> Any?, composer: Composer) = k0.d_2.d(key, effect, composer)

    /** LaunchedEffect(key, block) */
    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = k0.d_2.f(composer, key, block)

    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?>) =
        androidx.compose.runtime.mutableStateOf(value, policy)

    /** Updater(composer).set(value, setter) */
    @JvmStatic
    fun set(composer: Composer, value: Any?, setter: Function2<*, *, Unit>) = k0.d_2.X(composer, value, setter)
}
