package app.filter

/**
 * Turns the filter screen's picks into the query of the product list request; stateless, so each
 * filter view model gets its own.
 */
class FilterMapper {
    /**
     * The list query that keeps only products carrying every tag of [tags]
     * (`tag:"summer" AND tag:"linen"`), in the order given; null for no tags.
     */
    fun toQuery(tags: Collection<String>): String? =
        tags.takeIf { it.isNotEmpty() }?.joinToString(" AND ") { "tag:\"${it.replace("\"", "")}\"" }
}
