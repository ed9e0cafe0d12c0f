package origins

/** The screen that a product card is shown on (for its look and its analytics): the product page. */
enum class ScreenOrigin {
    PDP,
}
