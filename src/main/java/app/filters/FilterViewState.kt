package app.filters

/**
 * The filter screen's pages ([fragments]) as they come in, and the item picked on them
 * ([selectedItem], none until one is picked; new pages clear it).
 */
data class FilterViewState(
    val fragments: List<Any?>,
    val selectedItem: Any?,
)
