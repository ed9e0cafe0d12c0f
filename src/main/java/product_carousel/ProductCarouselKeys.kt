package product_carousel

/** Lazy-list keys of a product carousel's items: the position with the item, so a moved or replaced item gets a new key. */
object ProductCarouselKeys {
    @JvmField
    val itemKey: (Int, Any?) -> Any = { index, item -> "$index-${item.hashCode()}" }
}
