package screens

import androidx.compose.runtime.State
import bootstrap.SplashState
import splashconditions.KeepCondition

/**
 * Keeps the system splash screen up while the start-up is still resolving: no start route yet and no
 * start-up error to show. [state] is the splash view model's collected state.
 */
class SplashCondition(private val state: State<Any?>) : KeepCondition {

    override fun shouldKeepOnScreen(): Boolean {
        val splash = state.value as SplashState? ?: return true
        return splash.startRoute == null && splash.error == null && !splash.vennStoresError
    }
}
