package navigation

import java.io.Serializable

/** A tap on one of the home page navigation bar's buttons (settings, shop, account, wishlist and basket, blog). */
interface NavAction : () -> Unit, Serializable
