/*
 * Immutable data class holding the variation selector's screen state, with every field nullable; a
 * change means building a new instance, for example through the generated copy.
 */
package app.ui.callbacks2

import app.common.Event
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.plp.AnimatedCtaState
import variations.StockStatus

data class ViewState(
    val productState: ProductState?,
    val selectedVariation: ProductVariationState?,
    val animatedStickyCTAState: List<AnimatedCtaState>?,
    val closestStore: StoreStockLocation?,
    val storeAvailability: StockStatus?,
    val error: Event?
)
