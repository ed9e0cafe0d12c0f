package events

/** A change of the wishlist, told once to the screens that show it. */
sealed class WishlistEvent {
    abstract val productId: String

    data class Added(override val productId: String, val variationId: String?) : WishlistEvent()

    data class Removed(override val productId: String) : WishlistEvent()
}
