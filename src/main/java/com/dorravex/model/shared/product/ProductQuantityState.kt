package com.dorravex.model.shared.product

/**
 * How much of a product the basket holds: Known with the variation, selling plan and quantity of
 * its basket line, or Unknown when the basket has not been matched to the product (or does not
 * hold it).
 */
sealed class ProductQuantityState {
    data class Known(
        val quantity: Int,
        val variationId: String?,
        val sellingPlanId: String? = null
    ) : ProductQuantityState()

    data object Unknown : ProductQuantityState()
}
