package filters

/** A value of a [FilterGroup] on the filter screen: its [name], whether it is picked, and its [id] on the sort sheet. */
data class FilterValue(
    val name: String,
    val isSelected: Boolean,
    val id: String? = null,
) {
    /** The [name], as the filter option rows read it. */
    val title: String get() = name

    /** Whether it is picked ([isSelected]), as the filter option rows read it. */
    val selected: Boolean get() = isSelected
}
