/*
 * Composes the Euler account details form inside a restart group. It builds a phone view once,
 * hands it with the arguments to AccountDetailsColumnContent, and shows that content in a
 * LazyColumn. It then registers a lambda that calls this same function again whenever the group
 * must recompose.
 */
package accountdetailsview

import accountdetails2.AccountDetailsColumnContent
import accountdetails2.AccountDetailsLambda
import accountdetailsscreen.phoneNumberView
import accountstate.AccountDetailsState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.di.generated.AccountDetailsActions
import com.dorravex.android.ui.account.accountdetails.presentation.AccountDetailsViewModel
import com.dorravex.model.theme.account.AccountDetailsTheme
import labels.invokeComposable
import lazylist.ItemListScope

/**
 * The account details form in the Euler style: the two-part form ([AccountDetailsColumnContent]'s
 * layout 1) of [state]'s fields. Restarts through [AccountDetailsLambda] (its id 0).
 */
fun AccountDetailsView(
    viewModel: AccountDetailsViewModel,
    callbacks: AccountDetailsActions,
    state: AccountDetailsState,
    theme: AccountDetailsTheme?,
    composer: Composer?,
    changed: Int,
) {
    val c = composer!!.startRestartGroup(1950216387)
    invokeComposable(c) {
        val context = LocalContext.current
        // The remember has no keys, so the view keeps the number from the first state it saw;
        // later states do not set it up again.
        val phoneView = remember { phoneNumberView(context, state) }
        LazyColumn(content = ItemListScope.content(AccountDetailsColumnContent(callbacks, theme, state, viewModel, phoneView)))
    }
    // The restart lambda holds this call's arguments, so a recomposition repeats the call with
    // them and the flags it is given.
    val restart = AccountDetailsLambda(viewModel, callbacks, state, theme, changed, 0)
    c.endRestartGroup()?.updateScope { next, flags -> restart.invoke(next, flags) }
}
