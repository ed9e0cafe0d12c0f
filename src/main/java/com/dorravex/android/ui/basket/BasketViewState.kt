package com.dorravex.android.ui.basket

import app.zenmetix.BasketEvent
import com.dorravex.model.shared.product.ProductState
import events.ConsumableEvent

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
)
