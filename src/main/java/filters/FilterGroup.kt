package filters

/**
 * One group of the filter screen: its [title] and the [values] that can be picked in it; the sort
 * sheet's groups carry an [id] ("venn_sort_order" for the sort orders).
 */
data class FilterGroup(
    val title: String,
    val values: List<FilterValue>,
    val id: String? = null,
)
