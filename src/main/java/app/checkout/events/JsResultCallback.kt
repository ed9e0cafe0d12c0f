package app.checkout.events

/** A result that the checkout page's script reported; its text is its [message]. */
class JsResultCallback(val message: String) {
    override fun toString(): String = message
}
