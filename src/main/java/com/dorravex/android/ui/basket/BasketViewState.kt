package com.dorravex.android.ui.basket

import app.zenmetix.BasketEvent
import basket.BasketItemMapper
import basket.CheckoutStatus
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import events.ConsumableEvent
import java.math.BigDecimal

/**
 * The basket screen's state: its lines as products (with their basket quantity), the applied
 * discount code and the one-off events the screen acts on.
 */
data class BasketViewState(
    val isLoading: Boolean = false,
    val basketLines: List<ProductState> = emptyList(),
    val discountCode: String? = null,
    val discountError: ConsumableEvent<String>? = null,
    val toteAddedEvent: ConsumableEvent<Unit>? = null,
    val basketEvent: ConsumableEvent<BasketEvent>? = null,
    val checkboxSelected: Boolean = false,
    val earnedPoints: Int? = null,
) {
    /** The basket's total: each line's variation price times its quantity. */
    val total: BigDecimal
        get() = basketLines.fold(BigDecimal.ZERO) { sum, line ->
            val known = line.basketQuantity as? ProductQuantityState.Known ?: return@fold sum
            val variation = line.variations.firstOrNull { it.id == known.variationId } ?: line.variations.firstOrNull()
            val price = variation?.price?.amount?.toBigDecimalOrNull() ?: return@fold sum
            sum + price.multiply(BigDecimal(known.quantity))
        }

    /** The currency of the lines' prices, or null when they give none. */
    val currencyCode: String?
        get() = basketLines.firstNotNullOfOrNull { line -> line.variations.firstNotNullOfOrNull { it.price?.currencyCode } }

    /** The basket's lines, under the name the info bar reads. */
    val products: List<ProductState> get() = basketLines

    val isCheckboxSelected: Boolean get() = checkboxSelected

    /** Accepted once a code is applied, refused after a code the shop doesn't know. */
    val discountCodeState: BasketItemMapper.CheckoutStyle
        get() = when {
            discountCode != null -> BasketItemMapper.CheckoutStyle.Success
            discountError != null -> BasketItemMapper.CheckoutStyle.Failure
            else -> BasketItemMapper.CheckoutStyle.Normal
        }

    /** The lines whose variation is out of stock. */
    val flaggedItems: List<ProductState>
        get() = basketLines.filter { line ->
            val known = line.basketQuantity as? ProductQuantityState.Known
            val variation = line.variations.firstOrNull { it.id == known?.variationId } ?: line.variations.firstOrNull()
            variation != null && !variation.isInStock
        }

    /** Processing while the checkout is being made. */
    val status: CheckoutStatus get() = if (isLoading) CheckoutStatus.PROCESSING else CheckoutStatus.IDLE
}
