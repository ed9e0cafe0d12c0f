package callbacks

/**
 * Runs once a checkout reaches its thank-you page (the web view closes itself with it) or, in
 * the product carousels, when an item's action is done. Callers pass plain lambdas.
 */
typealias ThankYouCallback = () -> Unit
