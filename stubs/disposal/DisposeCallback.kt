// Stand-in for the dispose results of the merged effects (Compose's DisposableEffectResult), by
// role: 6 gives up a use of the window insets holder (the last use removes its listeners), 7
// removes a lifecycle observer, 8 puts a saveable entry back into its registry, 14 ends Sentry's navigation
// tracing lifecycle observer (sentry-compose's, for the merged UiLambda's navigation effect) and removes it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package disposal

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import insets.InsetsHolder
import io.sentry.compose.SentryLifecycleObserver
import registry.Registry

class DisposeCallback(private val role: Int, private val owner: Any?, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (role) {
            6 -> {
                val holder = owner as InsetsHolder
                val view = target as View
                holder.accessCounter -= 1
                if (holder.accessCounter == 0) {
                    ViewCompat.setOnApplyWindowInsetsListener(view, null)
                    ViewCompat.setWindowInsetsAnimationCallback(view, null)
                    view.removeOnAttachStateChangeListener(holder.insetsListener)
                }
            }
            7 -> (owner as Lifecycle).removeObserver(target as LifecycleObserver)
            14 -> {
                val observer = owner as SentryLifecycleObserver
                observer.dispose()
                (target as Lifecycle).removeObserver(observer)
            }
            else -> (owner as Registry).previouslyComposedKeys.add(target)
        }
    }
}
