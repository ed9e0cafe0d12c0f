package listing

/** Lazy-list keys of a product listing's cells: the position with the item. */
object ListingKeys {
    @JvmField
    val itemKey: (Int, Any?) -> Any = { index, item -> "$index-${item.hashCode()}" }
}
