package accountstyles

import account.AccountRow
import account.AccountRowList
import androidx.compose.runtime.Composer
import app.account.presentation.AccountUiState
import app.fonts.Typefaces
import com.dorravex.android.R
import labels.invokeComposable

/** The compact account layout: the account rows without logout. */
object AccountLayouts {
    /** Post-compiler form: state, fonts, the login navigation, then the account details, addresses, orders and wishlist rows. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun compactAccount(
        state: AccountUiState, typefaces: Typefaces, login: Function0<*>, details: Function0<*>, addresses: Function0<*>,
        orders: Function0<*>, wishlist: Function0<*>, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        AccountRowList(
            state,
            listOf(
                AccountRow(R.string.account_details, details), AccountRow(R.string.account_addresses, addresses),
                AccountRow(R.string.account_orders, orders), AccountRow(R.string.account_wishlist, wishlist),
            ),
            listOf(AccountRow(R.string.account_log_in, login)),
        )
    }
}
