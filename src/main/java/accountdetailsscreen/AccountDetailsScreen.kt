package accountdetailsscreen

import accountdetails2.AccountDetailsColumnContent
import accountdetails2.AccountDetailsLambda
import accountstate.AccountDetailsState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.di.generated.AccountDetailsActions
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.android.ui.account.accountdetails.presentation.AccountDetailsViewModel
import com.dorravex.model.theme.account.AccountDetailsTheme
import labels.invokeComposable
import lazylist.ItemListScope

/**
 * The account details form in the Hypatia style: the full list ([AccountDetailsColumnContent]'s
 * layout 0) of [state]'s fields, the phone number in the platform's phone view (set up with the
 * form's number). Restarts through [AccountDetailsLambda] (its id 1).
 */
fun AccountDetailsScreen(
    viewModel: AccountDetailsViewModel,
    callbacks: AccountDetailsActions,
    state: AccountDetailsState,
    theme: AccountDetailsTheme?,
    composer: Composer?,
    changed: Int,
) {
    val c = composer!!.startRestartGroup(-1184046937)
    invokeComposable(c) {
        val context = LocalContext.current
        val phoneView = remember { phoneNumberView(context, state) }
        LazyColumn(content = ItemListScope.content(AccountDetailsColumnContent(theme, callbacks, state, viewModel, phoneView)))
    }
    val restart = AccountDetailsLambda(viewModel, callbacks, state, theme, changed, 1)
    c.endRestartGroup()?.updateScope { next, flags -> restart.invoke(next, flags) }
}

/** The phone field's view, showing the form's number when it has one. */
fun phoneNumberView(context: android.content.Context, state: AccountDetailsState): PhoneNumberView =
    PhoneNumberView(context).apply {
        if (state.phoneNumber.isNotEmpty()) setupPhoneNumber(state.phoneNumber)
    }
