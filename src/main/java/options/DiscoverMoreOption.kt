package options

/**
 * One of the shop screen's "discover more" options: its colour (hex text; null when the theme sets
 * none), its label and what a tap on it runs.
 */
data class DiscoverMoreOption(
    val color: String?,
    val label: String,
    val onClick: Function0<*>,
)
