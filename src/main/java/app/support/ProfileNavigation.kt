package app.support

import app.navigation.NavigationHandler

/** The basket (or with [wishlist] the wishlist) through [router], with [AppHelpers.showBasketWishlist]'s defaults. */
fun showBasketWishlist(
    router: NavigationHandler,
    wishlist: Boolean = false,
    showNavBar: Boolean = true,
    tabId: Int? = null,
    modal: Boolean = true,
) {
    AppHelpers.showBasketWishlist(router, wishlist, showNavBar, tabId, modal, 0)
}

/** The shop's settings (currency, store location, language) through this router. */
fun NavigationHandler.showDefaultRouter() {
    AppHelpers.showDefaultRouter(this)
}
