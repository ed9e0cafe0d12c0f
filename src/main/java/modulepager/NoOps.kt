package modulepager

/** The taps that a page of paged modules does not act on. */
object NoOpClicks {
    val product: (Any?) -> Unit = {}
    val collection: (Any?) -> Unit = {}
    val banner: (Any?) -> Unit = {}
    val link: (Any?) -> Unit = {}
}

/** The module events that a page of paged modules does not act on. */
object NoOpEvents {
    val impression: (Any?, Any?) -> Unit = { _, _ -> }
    val scroll: (Any?, Any?) -> Unit = { _, _ -> }
}

/** The product actions (share, favourite, add to cart) that a page of paged modules does not offer. */
object NoOpCallbacks {
    val share: () -> Unit = {}
    val favourite: () -> Unit = {}
    val cart: () -> Unit = {}
}
