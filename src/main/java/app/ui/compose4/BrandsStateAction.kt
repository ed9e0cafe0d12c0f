/*
 * Gives Compose a no-argument action bound to one MutableState, with kind choosing what the action
 * does. Most kinds write a Boolean (toggle, set or clear), and writes return Unit so the callers
 * that trigger recomposition get no value back. The other kinds read a derived value, or wrap or
 * invoke a lambda held in the state. Each toggle kind requires the state to hold a non-null
 * Boolean, or the cast throws.
 */
package app.ui.compose4

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import click.ClickHandler as ChangeHandler
import click.ClickHandler
import s0.a_2 as ComposableContent
import click.ClickHandler as SelectionHandler

class BrandsStateAction(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // Returns how many parent entries the current brands view state holds.
            0 -> (state.value as ViewState).parents.size
            1 -> {
                state.value = !(state.value as Boolean); Unit
            }

            2 -> {
                state.value = true; Unit
            }

            3 -> {
                state.value = !(state.value as Boolean); Unit
            }

            4 -> {
                state.value = !(state.value as Boolean); Unit
            }

            5 -> {
                // The state is only written when it is true; when it is already false, it is left
                // untouched.
                if (state.value as Boolean) state.value = false; Unit
            }

            // Keeps only back-stack entries whose destination uses the "composable" navigator and
            // drops all others.
            6 -> (state.value as List<NavBackStackEntry>).filter { entry -> entry.destination.navigatorName == "composable" }
            7 -> {
                state.value = !(state.value as Boolean); Unit
            }

            8 -> {
                state.value = false; Unit
            }

            9 -> {
                state.value = false; Unit
            }

            10 -> {
                (state.value as WebView?)?.goBack(); Unit
            }

            11 -> {
                state.value = true; Unit
            }

            12 -> {
                state.value = false; Unit
            }

            13 -> {
                state.value = false; Unit
            }

            // Each call builds a new handler around whatever callback the state holds at that
            // moment.
            14 -> ClickHandler(state.value as (Any?) -> Unit)
            15 -> SelectionHandler(state.value as (Any?) -> Unit)
            // Calls the stored factory and returns the content it produces.
            16 -> (state.value as () -> ComposableContent).invoke()
            17 -> ChangeHandler(state.value as (Any?) -> Unit)
            18 -> {
                state.value = !(state.value as Boolean); Unit
            }

            19 -> {
                state.value = false; Unit
            }

            // Returns the stored list unchanged; null is passed through.
            20 -> state.value as List<*>?
            21 -> state.value as Boolean
            22 -> {
                // Resets the pair to false with no payload.
                state.value = Pair(false, null); Unit
            }

            23 -> {
                state.value = true; Unit
            }

            24 -> {
                state.value = false; Unit
            }

            25 -> {
                state.value = true; Unit
            }

            26 -> {
                state.value = true; Unit
            }

            27 -> {
                state.value = true; Unit
            }

            28 -> {
                state.value = false; Unit
            }

            else -> {
                // Any kind above 28 or below 0 clears the flag, the same as kind 28.
                state.value = false; Unit
            }
        }
}
