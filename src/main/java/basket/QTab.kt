package basket

/** The tab that the basket/wishlist screen opens on. */
enum class QTab {
    Basket,
    Wishlist,
}
