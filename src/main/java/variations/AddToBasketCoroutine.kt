package variations

import com.dorravex.android.feature.variationSelector.VariationSelectorViewModel

/**
 * Adds one more of a variation of the tray's product to the basket: [variationId], or the selected
 * variation when it is null. [onBasketUpdated] then gets the basket's lines; it gets null, and the
 * basket stays as it was, when the tray holds no product or no variation is known.
 */
suspend fun AddToBasketCoroutine(
    viewModel: VariationSelectorViewModel,
    variationId: String?,
    onBasketUpdated: (Any?) -> Unit,
) {
    val state = viewModel.state.value
    val product = state.productState
    val variation = variationId ?: state.selectedVariation?.id
    if (product == null || variation == null) {
        onBasketUpdated(null)
        return
    }
    val basket = viewModel.basketRepository
    val current = basket.currentItems()
        .firstOrNull { it.productId == product.id && it.variationId == variation }?.quantity ?: 0
    basket.setQuantity(product.id, variation, current + 1)
    onBasketUpdated(basket.currentItems())
}
