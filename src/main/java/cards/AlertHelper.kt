package cards

/**
 * The size of a product card: [width] in dp for cards in a row (vertical cards), [height] in dp
 * for cards across the screen (horizontal cards); null gives the card's own default.
 */
data class AlertHelper(
    val width: Float? = null,
    val height: Float? = null,
)
