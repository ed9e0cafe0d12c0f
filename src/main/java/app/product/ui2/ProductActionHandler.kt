/*
 * Routes one callback argument from the product screen, by contentType, either to the fragment's
 * view model or to its router. Each branch casts param to the type that branch expects, so a
 * mismatched argument throws ClassCastException. Branch 8 and the fallback each rewrite one field
 * of the selected variation inside the view model's uiState. They retry a compare-and-set until no
 * other write has slipped in between the read and the update.
 */
package app.product.ui2

import app.support.AppHelpers
import com.dorravex.android.R
import com.dorravex.model.api.product.SellingPlan
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Single-argument callbacks of the product screen, sent to the view model or the router
 * depending on [contentType].
 * The last two update the selected variation in the view model's state with a compare-and-set loop.
 */
class ProductActionHandler(
    private val fragment: ProductFragment,
    private val contentType: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        when (contentType) {
            0 -> {
                val variantState = param as ProductState
                fragment.viewModel.updateProduct(variantState)
            }
            1 -> {
                val productState = param as ProductState
                fragment.navigator().openProduct(productState.id)
            }
            2 -> AppHelpers.showSearch(fragment.navigator(), param as String)
            3 -> fragment.navigator().openScreen(param as String, fragment.getString(R.string.analytics_places_pdp))
            4 -> fragment.navigator().openSection(param as String)
            5 -> AppHelpers.showPageWithTitle(fragment.navigator(), param as String, null, 2)
            6 -> {
                // A null location is allowed here and skips navigation, unlike the non-null casts
                // in the other string branches.
                val bopisParam = param as String?
                if (bopisParam != null) fragment.navigator().openLocation(bopisParam)
            }
            7 -> {
                val variationState = param as ProductVariationState
                fragment.viewModel.selectVariation(variationState)
            }
            8 -> {
                val sellingPlan = param as SellingPlan?
                val flow = fragment.viewModel.uiState
                // If another update replaces the state after it is read, compareAndSet fails and
                // the loop rebuilds the copy from the fresh value; when no variation is selected,
                // the ?.copy keeps it null.
                while (true) {
                    val old = flow.value as FetchBatchCont
                    val newState = old.copy(
                        userInputData = old.userInputData.copy(
                            selectedVariation = old.userInputData.selectedVariation?.copy(
                                sellingPlan = sellingPlan,
                            ),
                        ),
                    )
                    if (flow.compareAndSet(old, newState)) break
                }
            }
            else -> {
                // Reached by any contentType other than 0 to 8, for example 9; a null quantity is
                // written through as null.
                val quantity = param as Int?
                val flow = fragment.viewModel.uiState
                while (true) {
                    val old = flow.value as FetchBatchCont
                    val newState = old.copy(
                        userInputData = old.userInputData.copy(
                            selectedVariation = old.userInputData.selectedVariation?.copy(
                                quantity = quantity,
                            ),
                        ),
                    )
                    if (flow.compareAndSet(old, newState)) break
                }
            }
        }
    }
}
