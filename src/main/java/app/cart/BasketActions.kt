package app.cart

import basket.BasketItemMapper

/**
 * Adds [quantity] of the variation [variationId] of product [productId] to the basket kept in
 * [basketRepository] (on top of what its line holds already). The basket's lines hold no note or
 * selling plan, so [note] and [sellingPlanId] are not kept.
 */
fun addToBasket(
    basketRepository: BasketItemMapper,
    productId: String,
    variationId: String?,
    quantity: Int,
    note: String?,
    sellingPlanId: String?,
) {
    val held = basketRepository.currentItems()
        .firstOrNull { it.productId == productId && it.variationId == variationId }?.quantity ?: 0
    basketRepository.setQuantity(productId, variationId, held + quantity)
}
