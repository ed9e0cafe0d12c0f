package pickers

/** What a picker does when the item at [index] is chosen. */
fun interface SelectionCallback {
    operator fun invoke(index: Int)
}
