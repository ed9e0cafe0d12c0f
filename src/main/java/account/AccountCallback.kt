package account

import app.orders.OrdersFragment
import app.support.AppHelpers

/**
 * The account layouts' row taps, [role] as the layouts hand them out: account details (2, 5, 9, 13),
 * addresses (3, 6, 10, 14), orders (0, 4, 7, 11) and the wishlist (1, 8, 12).
 */
class AccountCallback(private val fragment: AccountSettingsFragment, private val role: Int) : Function0<Unit> {
    override fun invoke() {
        val router = fragment.router()
        when (role) {
            2, 5, 9, 13 -> router.openAccountDetails()
            3, 6, 10, 14 -> router.openAddresses()
            0, 4, 7, 11 -> router.navigateWithTag(OrdersFragment(), "orders", true)
            else -> AppHelpers.showBasketWishlist(router, true, true, null, true, 0)
        }
    }
}
