package app.checkout.events

/** An event that the checkout page reports, by its [name]. */
class CheckoutEvent(val name: String)
