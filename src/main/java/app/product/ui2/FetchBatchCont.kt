package app.product.ui2

import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.theme.plp.ProductPageThemeConfig
import com.dorravex.model.shared.product.ProductVariationState

/**
 * What the customer has entered on the product page ([userInputData]): the view model's [uiState]
 * value, which the product screen's callbacks update with compare-and-set. [productInfo] is the
 * page's product state as the view model last had it; [variationInfo] reads its selected variation.
 */
data class FetchBatchCont(
    val userInputData: ProductUserInput = ProductUserInput(),
    val productInfo: ModularProductHost = ModularProductHost(),
    /** The store's product page theme (its notify-me behaviour for products not yet on sale). */
    val theme: ProductPageThemeConfig? = null,
) {
    val variationInfo: ModularProductHost
        get() = productInfo

    /** [variationInfo] under the name the product cells' add-to-basket reads the chosen variation by. */
    val selection: ModularProductHost
        get() = productInfo

    /** [productInfo] under the name the product cells' add-to-basket reads the product by. */
    val details: ModularProductHost
        get() = productInfo

    /** [productInfo] under the name the page's note callback reads and sets it by. */
    val pageData: ModularProductHost
        get() = productInfo

    fun copy(pageData: ModularProductHost): FetchBatchCont = copy(productInfo = pageData)
}

/** The product page's UI state under the name the page's merged callbacks read it by. */
typealias ProductScreenState = FetchBatchCont

/** The customer's choice on the product page: the variation chosen, with its plan and quantity. */
data class ProductUserInput(val selectedVariation: SelectedVariationInput? = null)

/** The chosen [variation], the selling plan chosen for it (none: a one-off purchase) and the quantity. */
data class SelectedVariationInput(
    val variation: ProductVariationState,
    val sellingPlan: SellingPlan? = null,
    val quantity: Int? = null,
)
