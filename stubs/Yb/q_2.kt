// Adapter: the Checkout Sheet Kit stand-in's error (com.shopify.checkoutsheetkit.CheckoutException)
// under its minified name; a is whether the checkout can be tried again.
package Yb

typealias q_2 = com.shopify.checkoutsheetkit.CheckoutException

/** isRecoverable */
val q_2.a: Boolean get() = isRecoverable
