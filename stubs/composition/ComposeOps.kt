// Adapter: Compose runtime top-level functions (derivedStateOf, LaunchedEffect, Updater.set) under
// the names that the screen code calls them by; each hands on to the real one (through k0.d_2 for
// the composables).
package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

object ComposeOps {
    /** derivedStateOf(calculation) */
    @JvmStatic
    fun derived(calculation: Function0<*>?): State<Any?> = derivedStateOf { calculation!!.invoke() }

    /** LaunchedEffect(key, block) */
    @JvmStatic
    fun launchEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) = k0.d_2.f(composer, key, block)

    /** Updater.set(value, block): writes the value into the current node only when it changed. */
    @JvmStatic
    fun update(composer: Composer, value: Any?, block: Function2<*, *, Unit>) = k0.d_2.X(composer, value, block)
}
