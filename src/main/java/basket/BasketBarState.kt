package basket

/** The basket's checkout bar: [canCheckout] is whether its checkout button can be used. */
data class BasketBarState(val canCheckout: Boolean)
