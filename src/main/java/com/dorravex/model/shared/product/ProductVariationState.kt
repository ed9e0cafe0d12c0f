package com.dorravex.model.shared.product

import com.dorravex.model.api.product.Price
import com.dorravex.model.api.product.ProductVariationConfig
import com.dorravex.model.api.product.SelectedOption
import com.dorravex.model.api.product.SellingPlan
import java.math.BigDecimal

/**
 * A variation as the product screens show it. [maxQuantity] is how many can go into the basket
 * (0 when none); [selectedSellingPlan] is the plan the customer picked, null for a one-time
 * purchase.
 */
data class ProductVariationState(
    val id: String,
    val name: String = "",
    val price: Price? = null,
    val compareAtPrice: Price? = null,
    val maxQuantity: Int = 0,
    val isInStock: Boolean = maxQuantity > 0,
    val preOrderDate: String? = null,
    val options: List<SelectedOption> = emptyList(),
    val sellingPlans: List<SellingPlan> = emptyList(),
    val selectedSellingPlan: SellingPlan? = null,
) {
    /**
     * On sale when the compare-at price is above the price; false when either is missing.
     */
    val isOnSale: Boolean
        get() {
            val current = price.amountOrNull() ?: return false
            val original = compareAtPrice.amountOrNull() ?: return false
            return original > current
        }

    companion object {
        /**
         * Up to this many of an untracked variation that is for sale can go into the basket.
         */
        const val UNTRACKED_MAX_QUANTITY = 99

        /**
         * The state of one of the platform API's variations. A variation not for sale gets 0; one
         * whose stock is tracked gets its stock, else [UNTRACKED_MAX_QUANTITY].
         */
        fun from(variation: ProductVariationConfig): ProductVariationState {
            val maxQuantity = when {
                !variation.availableForSale -> 0
                variation.quantityAvailable != null -> variation.quantityAvailable.coerceAtLeast(0)
                else -> UNTRACKED_MAX_QUANTITY
            }
            return ProductVariationState(
                id = variation.variationId,
                name = variation.title ?: variation.selectedOptions.joinToString(" / ") { it.value },
                price = variation.price,
                compareAtPrice = variation.compareAtPrice,
                maxQuantity = maxQuantity,
                isInStock = maxQuantity > 0,
                preOrderDate = variation.preOrderDate,
                options = variation.selectedOptions,
                sellingPlans = variation.sellingPlans,
            )
        }
    }
}

/**
 * The amount as a number, or null when the price or its amount is missing or not a number.
 */
internal fun Price?.amountOrNull(): BigDecimal? = this?.amount?.toBigDecimalOrNull()
