package account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.presentation.AccountUiState
import app.fonts.Typefaces
import app.navigation.ProductActionHandler
import com.dorravex.android.R
import labels.ThemedLabel
import labels.invokeComposable

/** One tappable row of an account layout: its text and its action. */
class AccountRow(val textRes: Int, val onClick: Function0<*>)

/**
 * The account screen's rows as each style lays them out: a greeting with the first name and the
 * customer's rows when signed in, the login row (and the layout's guest rows) for a guest who sees the
 * logged-out profile.
 */
@Composable
fun AccountRowList(state: AccountUiState, signedIn: List<AccountRow>, guest: List<AccountRow>) {
    Column(Modifier.fillMaxWidth()) {
        if (!state.showLoggedOutProfile && state.firstName.isNotEmpty()) {
            ThemedLabel(modifier = Modifier.fillMaxWidth().padding(16.dp), text = stringResource(R.string.account_greeting, state.firstName), theme = null)
        }
        for (row in if (state.showLoggedOutProfile) guest else signedIn) {
            ThemedLabel(
                modifier = Modifier.fillMaxWidth().clickable { row.onClick() }.padding(horizontal = 16.dp, vertical = 14.dp),
                text = stringResource(row.textRes),
                theme = null,
            )
            Divider()
        }
    }
}

/** The detailed account layout (the profile's detailed style): every account row, logout and account deletion. */
object AccountScreens {
    /**
     * Post-compiler form: state, fonts, link handler, then the register action, the login navigation,
     * the account details, addresses, orders and wishlist rows, logout and delete-account.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun detailedAccount(
        state: AccountUiState, typefaces: Typefaces, buttonLinker: ProductActionHandler, register: Function0<*>,
        login: Function0<*>, details: Function0<*>, addresses: Function0<*>, orders: Function0<*>, wishlist: Function0<*>,
        logout: Function0<*>, deleteAccount: Function0<*>, composer: Composer, changed: Int, default: Int,
    ) = invokeComposable(composer) {
        val signedIn = mutableListOf(
            AccountRow(R.string.account_details, details), AccountRow(R.string.account_addresses, addresses),
            AccountRow(R.string.account_orders, orders), AccountRow(R.string.account_wishlist, wishlist),
        )
        if (state.isLoggedIn) signedIn += AccountRow(R.string.account_log_out, logout)
        if (state.isLoggedIn) signedIn += AccountRow(R.string.account_delete, deleteAccount)
        AccountRowList(state, signedIn, listOf(AccountRow(R.string.account_log_in, login), AccountRow(R.string.account_register, register)))
    }
}
