package app.product.ui2

import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.theme.plp.ProductPageThemeConfig
import com.dorravex.model.shared.product.ProductVariationState

/**
 * The product page's state, the view model's [uiState] (also its `productState`), which the product
 * screen's callbacks update with compare-and-set: what the customer has entered ([userInputData]) and
 * the page's product ([productInfo]); [variationInfo] reads its selected variation.
 */
data class FetchBatchCont(
    val userInputData: ProductUserInput = ProductUserInput(),
    val productInfo: ProductPageInfo = ProductPageInfo(),
    /** The store's product page theme (its notify-me behaviour for products not yet on sale). */
    val theme: ProductPageThemeConfig? = null,
) {
    val variationInfo: ProductPageInfo
        get() = productInfo

    /** [variationInfo] under the name the product cells' add-to-basket reads the chosen variation by. */
    val selection: ProductPageInfo
        get() = productInfo

    /** [productInfo] under the name the product cells' add-to-basket reads the product by. */
    val details: ProductPageInfo
        get() = productInfo

    /** [productInfo] under the name the page's note callback reads and sets it by. */
    val pageData: ProductPageInfo
        get() = productInfo

    /** [productInfo] under the name the page's buy-now and product callbacks read the product by. */
    val productData: ProductPageInfo
        get() = productInfo

    /** [variationInfo] under the name the page's callbacks read the selected variation by. */
    val variationData: ProductPageInfo
        get() = productInfo

    fun copy(pageData: ProductPageInfo): FetchBatchCont = copy(productInfo = pageData)

    /** Whether the page's product is loading ([ProductPageInfo.isLoading]). */
    val isLoading: Boolean
        get() = productInfo.isLoading

    /** The page's load count ([ProductPageInfo.refreshKey]), which the page's effect is keyed on. */
    val refreshKey: Int
        get() = productInfo.refreshKey

    /** The products recommended with the page's product, as its related products section reads them. */
    val relatedProducts: List<com.dorravex.model.shared.product.ProductState>
        get() = productInfo.relatedProducts
}

/** The product page's UI state under the name the page's merged callbacks read it by. */
typealias ProductScreenState = FetchBatchCont

/** The product page's state under the name the page's host (its compose content) reads it by. */
typealias ModularProductHost = FetchBatchCont

/** The customer's choice on the product page: the variation chosen, with its plan and quantity. */
data class ProductUserInput(val selectedVariation: SelectedVariationInput? = null)

/** The chosen [variation], the selling plan chosen for it (none: a one-off purchase) and the quantity. */
data class SelectedVariationInput(
    val variation: ProductVariationState,
    val sellingPlan: SellingPlan? = null,
    val quantity: Int? = null,
)
