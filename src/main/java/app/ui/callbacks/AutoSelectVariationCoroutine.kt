/*
 * Makes a one-time default variation choice for a product. While the onEvent flag is still false,
 * it may send each option name and value of the first in-stock variation to onSelect, and it then
 * sets the flag so that later calls do nothing.
 */
package app.ui.callbacks

import androidx.compose.runtime.MutableState
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.vlayout.VOptionsSelector
import kotlin.jvm.functions.Function2

suspend fun AutoSelectVariationCoroutine(
    option: VOptionsSelector?,
    source: List<OptionsSelectorItem>,
    result: ProductState?,
    onEvent: MutableState<Boolean>,
    onSelect: Function2<String, String, Unit>
) {
    if (!onEvent.value) {
        // A single option with a single value is selected even without the auto-select flag.
        if (option?.autoSetDefaultVariation == true ||
            (source.size == 1 && source[0].optionValues.size == 1)
        ) {
            // If result is null or no variation is in stock, nothing is selected, but the flag
            // below is still set.
            result?.variations?.firstOrNull { it.isInStock }?.options?.forEach { onSelect.invoke(it.name, it.value) }
        }
        onEvent.value = true
    }
}
