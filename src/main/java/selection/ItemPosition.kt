package selection

/** An item of a picker's list, by its position in that list. */
interface ItemPosition {
    val index: Int
}
