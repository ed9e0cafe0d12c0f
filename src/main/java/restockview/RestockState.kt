package restockview

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import events.ConsumableEvent

/**
 * What the restock sheet shows: the product it is about, the variation picked to be told about, and
 * one-off events for a notification set up ([successEvent]) or failed ([errorEvent]). All null
 * until the product is loaded.
 */
data class RestockState(
    val product: ProductState?,
    val selectedVariation: ProductVariationState?,
    val successEvent: ConsumableEvent<Unit>?,
    val errorEvent: ConsumableEvent<Unit>?,
)
