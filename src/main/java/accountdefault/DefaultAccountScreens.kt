package accountdefault

import account.AccountRow
import account.AccountRowList
import androidx.compose.runtime.Composer
import app.account.presentation.AccountUiState
import com.dorravex.android.R
import labels.invokeComposable

/** The default account layout: the account rows and logout. */
object DefaultAccountScreens {
    /** Post-compiler form: state, logout, the login navigation, then the details, addresses, orders and wishlist rows. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun defaultAccount(
        state: AccountUiState, logout: Function0<*>, login: Function0<*>, details: Function0<*>, addresses: Function0<*>,
        orders: Function0<*>, wishlist: Function0<*>, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        val signedIn = mutableListOf(
            AccountRow(R.string.account_details, details), AccountRow(R.string.account_addresses, addresses),
            AccountRow(R.string.account_orders, orders), AccountRow(R.string.account_wishlist, wishlist),
        )
        if (state.isLoggedIn) signedIn += AccountRow(R.string.account_log_out, logout)
        AccountRowList(state, signedIn, listOf(AccountRow(R.string.account_log_in, login)))
    }
}
