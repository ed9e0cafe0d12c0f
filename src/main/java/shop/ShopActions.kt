package shop

import android.content.Intent
import app.orders.OrdersFragment
import com.dorravex.android.startup.MainActivity

/**
 * A "discover more" option of the shop screen: shows the products that carry the recommendation
 * [tag] under the option's [label]; [recent] 1 is the recently-viewed option, whose products are
 * the customer's recently viewed ones among them, 0 the storefront's.
 */
class DiscoverMoreNostoAction(
    private val host: ShopFragment,
    private val label: String,
    private val tag: String?,
    private val recent: Int,
) : Function0<Unit> {
    override fun invoke() = host.viewModel().showDiscoverMore(label, tag, recent == 1)
}

/** An action of the shop screen on its fragment; [role] 1 opens the customer's orders. */
class ShopHostAction(private val host: ShopFragment, private val role: Int) : Function0<Unit> {
    override fun invoke() {
        val router = (host.requireActivity() as MainActivity).router
        when (role) {
            1 -> router.navigateWithTag(OrdersFragment(), "orders", true)
        }
    }
}

/**
 * The shop screen's bar buttons: [role] 0 opens the wishlist, 1 the basket, 2 the search screen
 * with the query typed so far.
 */
class ShopHostCallback(private val host: ShopFragment, private val role: Int) : Function0<Unit> {
    override fun invoke() {
        val router = (host.requireActivity() as MainActivity).router
        when (role) {
            0 -> router.openWishlist()
            1 -> router.openBasket(true)
            2 -> router.openSearch(host.viewModel().uiState.value.query, true)
        }
    }
}
