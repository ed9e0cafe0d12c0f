package com.dorravex.model.shared.product

/**
 * Whether a price is shown against a higher compare-at price: Discounted carries that original
 * price as text and the percentage saved.
 */
sealed class ProductDiscountState {
    data class Discounted(
        val originalPrice: String,
        val percentage: Int
    ) : ProductDiscountState()

    data object NotDiscounted : ProductDiscountState()
}
