package accountlinks

import account.AccountRow
import account.AccountRowList
import androidx.compose.runtime.Composer
import app.account.presentation.AccountUiState
import app.navigation.ProductActionHandler
import app.navigation.Router
import com.dorravex.android.R
import labels.invokeComposable

/** The linked account layout: account details, addresses and orders, and logout. */
object LinkedAccountScreens {
    /** Post-compiler form: state, router, link handler, the login navigation, the details, addresses and orders rows, logout. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun linkedAccount(
        state: AccountUiState, router: Router, buttonLinker: ProductActionHandler, login: Function0<*>, details: Function0<*>,
        addresses: Function0<*>, orders: Function0<*>, logout: Function0<*>, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        val signedIn = mutableListOf(
            AccountRow(R.string.account_details, details), AccountRow(R.string.account_addresses, addresses),
            AccountRow(R.string.account_orders, orders),
        )
        if (state.isLoggedIn) signedIn += AccountRow(R.string.account_log_out, logout)
        AccountRowList(state, signedIn, listOf(AccountRow(R.string.account_log_in, login)))
    }
}
