package com.dorravex.model.shared.product

/**
 * The price text a product cell shows. [originalPrice] is the formatted price itself.
 * OriginalPrice is one price with its discount state; FromPrice is the lowest of differing
 * variation prices, shown without a discount.
 */
sealed class PriceState {
    abstract val originalPrice: String
    abstract val isDiscounted: Boolean

    data class OriginalPrice(
        override val originalPrice: String,
        val discountState: ProductDiscountState
    ) : PriceState() {
        override val isDiscounted: Boolean
            get() = discountState is ProductDiscountState.Discounted
    }

    data class FromPrice(
        override val originalPrice: String
    ) : PriceState() {
        override val isDiscounted: Boolean
            get() = false
    }
}
