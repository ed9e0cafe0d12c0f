package app.items

import androidx.compose.runtime.Composer

/** An item a list draws through its [ItemRenderer]. */
interface ItemData

/** Draws a list's items, in the post-compiler form (each screen's list supplies its own). */
fun interface ItemRenderer {
    fun render(item: ItemData, composer: Composer, changed: Int)
}
