package filters

/** One group of the filter screen: its [title] and the [values] that can be picked in it. */
data class FilterGroup(
    val title: String,
    val values: List<FilterValue>,
)
