package app.product.ui2

import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.Price
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState

/**
 * The product part of the product page's state ([FetchBatchCont.productInfo]): the product ([productState]), the options chosen so far and the
 * variation they select with its [stockState], the price to show, the product's reviews and the
 * products recommended with it. [refreshKey] grows with each load, so effects keyed on it run again.
 * [selectedImage] is the image the customer last picked (none: the product's first).
 */
data class ProductPageInfo(
    val productState: ProductState? = null,
    val selectedOptions: Map<String, String> = emptyMap(),
    val selectedVariation: ProductVariationState? = null,
    val price: Price? = null,
    val reviews: JudgeMeResponse? = null,
    val recommendations: List<ProductState> = emptyList(),
    val isLoading: Boolean = false,
    val error: Throwable? = null,
    val refreshKey: Int = 0,
    val selectedImage: String? = null,
) {
    /** The products shown in the page's related products section: those recommended with it. */
    val relatedProducts: List<ProductState>
        get() = recommendations

    /** [selectedOptions] (option name to chosen value) under the name the add-to-basket lambda reads. */
    val selectedOptionsSelector: Map<String, String>
        get() = selectedOptions

    /** This page info with [variation] selected, and the option values it has chosen. */
    fun selectVariation(variation: ProductVariationState): ProductPageInfo =
        copy(selectedOptions = selectedOptions + variation.options.associate { it.name to it.value }, selectedVariation = variation)

    /** The stock state of the selected variation; null while none is selected. */
    val stockState: StockState?
        get() = selectedVariation?.let(StockState::of)
}

/** How many of a variation are left, as the product page tells it. */
enum class StockState {
    /** Not for sale or none left: the customer may ask to be told of a restock. */
    NotAvailable,

    /** Only [LOW_STOCK_LIMIT] or fewer left. */
    LowStock,

    Available;

    companion object {
        /** At most this many left is low stock. */
        const val LOW_STOCK_LIMIT = 3

        fun of(variation: ProductVariationState): StockState = when {
            !variation.isInStock || variation.maxQuantity <= 0 -> NotAvailable
            variation.maxQuantity <= LOW_STOCK_LIMIT -> LowStock
            else -> Available
        }
    }
}
