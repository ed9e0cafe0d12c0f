package pdp

import app.product.ui2.ProductFragment
import app.product.ui2.SelectedVariationInput
import kotlinx.coroutines.flow.update

/**
 * What the customer enters on the product page, [role] picking one: 0 the quantity to add to the
 * basket (an Int), kept with the chosen variation in the view model's UI state.
 */
class ProductEventLambda(private val fragment: ProductFragment, private val role: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val model = fragment.viewModel()
        when (role) {
            0 -> {
                val variation = model.productState.value.productInfo.selectedVariation ?: return
                model.uiState.update { state ->
                    val input = state.userInputData.selectedVariation?.takeIf { it.variation.id == variation.id }
                        ?: SelectedVariationInput(variation)
                    state.copy(userInputData = state.userInputData.copy(selectedVariation = input.copy(quantity = value as Int)))
                }
            }
            else -> throw IllegalArgumentException("No product page event $role")
        }
    }
}
