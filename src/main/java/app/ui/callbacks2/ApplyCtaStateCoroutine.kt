/*
 * Writes a sticky call-to-action state list into the view model's mutable state; in the expanded
 * case it then waits and calls back.
 */
package app.ui.callbacks2

import com.dorravex.android.feature.variationSelector.VariationSelectorViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.AnimatedCtaState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class ApplyCtaStateCoroutine(
    private val productState: ProductState?,
    private val variationsByKey: Map<AnimatedCtaState?, List<AnimatedCtaState>>?,
    private val expanded: Boolean,
    private val variations: List<AnimatedCtaState>?,
    private val viewModel: VariationSelectorViewModel,
    private val onDone: () -> Unit
) {

    suspend fun apply() {
        // When expanded, the list under the PressCartState key is used, and a null map or missing
        // key stores null.
        val newState = if (expanded) {
            variationsByKey?.get(AnimatedCtaState.PressCartState)
        } else {
            variations
        }

        viewModel.mutableState.update { it.copy(animatedStickyCTAState = newState) }

        if (expanded) {
            // onDone runs only when expanded, after two seconds; the collapsed path returns
            // without calling it.
            delay(2000L)
            onDone()
        }
    }
}
