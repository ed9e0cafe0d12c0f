/*
 * Draws the account screen by collecting the fragment's view-model UI state as Compose state and
 * running app.account's content with the fragment and that state.
 */
package account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import app.account.AccountFragment
import labels.invokeComposable

/** The account screen's body for [fragment]: app.account's AccountScreenContent on the view model's state. */
class AccountScreenContent(private val fragment: AccountFragment) : Function2<Composer, Int, Unit> {
    /**
     * Needed for the cast of the collected State to State<Any?> below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        // Each new state value recomposes this body.
        val uiState = fragment.viewModel.uiState.collectAsState()
        // The content object is built again on every recomposition and run at once in the current
        // composer, with no changed flags.
        app.account.AccountScreenContent(fragment, uiState as androidx.compose.runtime.State<Any?>).invoke(currentComposer, 0)
    }
}
