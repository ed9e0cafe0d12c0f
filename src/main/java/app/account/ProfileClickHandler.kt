/*
 * Maps each profile-screen action number to its effect: opening configured links, navigating
 * through the router, starting logout, or reading screen arguments. Logout launches cache clearing
 * in the view model's lifecycle scope and hands completion to AccountRedirectHandler, which then
 * redirects to login. The invoke result is whatever the chosen call returns, so callers of the
 * argument readers get a Boolean or a String.
 */
package app.account

import androidx.lifecycle.lifecycleScope
import app.businessdetails.BusinessDetailsFragment
import app.links.openLink
import app.orders.OrdersFragment
import app.support.showBasketWishlist
import app.support.showDefaultRouter
import kotlinx.coroutines.launch
import timber.log.Timber

// Click actions of the profile screen plus the lazy argument readers, selected by caseId.
class ProfileClickHandler(
    private val viewModel: ProfileViewModel,
    private val caseId: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Each branch's last expression is its result, so case 5 returns the result of Timber.d
        // after navigating.
        return when (caseId) {
            0 -> {
                Timber.d("Clicked phone link")
                viewModel.buttonLinker.openLink(viewModel.configProvider().config().profilePhoneLink)
            }
            1 -> {
                Timber.d("Clicked whatsapp")
                viewModel.buttonLinker.openLink(viewModel.configProvider().config().profileWhatsappLink)
            }
            2 -> {
                Timber.d("Clicked email")
                viewModel.buttonLinker.openLink(viewModel.configProvider().config().emailLink)
            }
            3 -> {
                Timber.d("Clicked logout")
                // invokeOnCompletion fires after the clearing coroutine ends for any reason,
                // passing null on success and the cause otherwise.
                viewModel.lifecycleScope.launch(block = CachedDataClearingCoroutine(viewModel))
                    .invokeOnCompletion(AccountRedirectHandler(viewModel, 0))
                // Returns Unit explicitly so the branch value is not the DisposableHandle from
                // invokeOnCompletion.
                Unit
            }
            4 -> {
                Timber.d("Clicked account_details")
                viewModel.router().openAccountDetails()
            }
            5 -> {
                viewModel.router().navigate(BusinessDetailsFragment(), null)
                Timber.d("Clicked business_details")
            }
            6 -> {
                Timber.d("Clicked addresses")
                viewModel.router().openAddresses()
            }
            7 -> {
                Timber.d("Clicked orders")
                viewModel.router().navigateWithTag(OrdersFragment(), "orders", true)
            }
            8 -> {
                Timber.d("Clicked wishlist")
                showBasketWishlist(router = viewModel.router(), wishlist = true)
            }
            // Unlike the other link cases, this one logs nothing.
            9 -> viewModel.buttonLinker.openLink(viewModel.configProvider().config().profileReturnsLink)
            10 -> {
                Timber.d("Clicked currency")
                // Currency, store location and language all open the same default router.
                viewModel.router().showDefaultRouter()
            }
            11 -> {
                Timber.d("Clicked store location")
                viewModel.router().showDefaultRouter()
            }
            12 -> {
                Timber.d("Clicked language")
                viewModel.router().showDefaultRouter()
            }
            13 -> {
                // Defaults to showing the navigation bar when the argument is absent
                val showNavigationBar: Any? = viewModel.arguments?.get("show_navigation_bar")
                    .let { if (it is Boolean) it else true }
                showNavigationBar ?: throw IllegalArgumentException("show_navigation_bar")
            }
            else -> {
                // A missing bundle, a missing key or a value that is not a String all end in
                // IllegalArgumentException naming the key.
                viewModel.arguments?.get("BUNDLE_TOOLBAR_TYPE") as? String
                    ?: throw IllegalArgumentException("BUNDLE_TOOLBAR_TYPE")
            }
        }
    }
}
