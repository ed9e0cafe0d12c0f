package Gd

/** A list's click on one of its items, handed what was clicked (a product's id, a link). */
fun interface ItemClickCallback {
    fun invoke(item: Any?)
}
