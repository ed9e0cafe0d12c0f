package catalog

import java.io.Serializable

/**
 * Where a product list's products come from: the search [query], or the collection (category)
 * with the handle [handle]. Serializable, so it travels in a fragment's arguments.
 */
data class CollectionSource(
    val query: String?,
    val handle: String?,
) : Serializable
