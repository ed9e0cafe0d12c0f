package tabbar

/** The tab bar's tabs and the number of items in the basket that its badge shows. */
data class TabBarItemsState(
    val items: List<TabBarItemState>,
    val totalItemQuantity: Int,
)
