package basketupdate

import basket.BasketItemMapper

/**
 * Sets a basket line's quantity in the form the merged callers use (the basket repository first,
 * two unused trailing values and the defaults mask last).
 */
object BasketQuantityUpdater {
    fun setQuantity(basket: Any, productId: String, variationId: String?, quantity: Int, source: Any?, listName: Any?, defaults: Int) {
        (basket as BasketItemMapper).setQuantity(productId, variationId, quantity)
    }
}
