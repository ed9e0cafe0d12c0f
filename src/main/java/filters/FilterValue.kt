package filters

/** A value of a [FilterGroup] on the filter screen: its [name] and whether it is picked. */
data class FilterValue(
    val name: String,
    val isSelected: Boolean,
)
