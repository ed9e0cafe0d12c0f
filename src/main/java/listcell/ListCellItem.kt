package listcell

/** One list cell's [title] and the [subtitle] below it. */
data class ListCellItem(val title: String?, val subtitle: String?)
