package app.zenmetix

/** What the basket screen is told to do once: open a checkout or a link, or show an error. */
sealed class BasketEvent

/** The checkout could not be made (e.g. a line is no longer in stock). */
data object BasketEventDismiss : BasketEvent()

/** The shop made a checkout but gave no page to complete it on. */
data object CheckoutMerchantPolicyAlertEvent : BasketEvent()

/** The checkout to open. */
data class CheckoutUrlEvent(val url: String) : BasketEvent()

/** A basket link to open. */
data class BasketUrlEvent(val url: String) : BasketEvent()
