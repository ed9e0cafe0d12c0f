package catalog

/** Lazy-list keys of catalogue list cells: the item alone, so a cell keeps its state when it moves. */
object CatalogKeys {
    @JvmField
    val itemKey: (Any?) -> Any = { item -> item.hashCode() }
}
