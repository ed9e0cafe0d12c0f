package app.navigation

/**
 * What screens and views ask of the app's navigation. [Router] implements it over the activity's
 * fragment manager; the `extensions.open…` functions reach the rest of the router through it.
 */
interface NavigationHandler {
    /** Opens the product page of the product with this handle. */
    fun openProduct(handle: String)

    /** Opens the product page of the product with this id, added to the back stack unless told not to. */
    fun goToProduct(productId: String, addToBackStack: Boolean = true)
}
