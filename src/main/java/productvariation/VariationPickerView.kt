package productvariation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.core.LocalFormat
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import labels.invokeComposable

/** The product page's variation picker, in the post-compiler form that callbacks' ScreenRenderer 1 restarts. */
object VariationPickerView {
    /**
     * Each variation of [state] with its price ([formatter]); the chosen one ([variationState]) is in
     * bold, a tap on an in-stock one hands it to [onSelect].
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun variationPicker(
        config: ModuleConfig?, state: ProductState?, variationState: ProductVariationState?, formatter: LocalFormat?,
        onSelect: Function1<*, *>?, onSecond: Function1<*, *>?, onThird: Function2<*, *, *>?,
        composer: Composer?, changed: Int,
    ) = invokeComposable(composer!!) {
        VariationRows(state, variationState, formatter, onSelect as ((ProductVariationState) -> Unit)?)
    }

    /** The rows of [state]'s variations, as [variationPicker] draws them; the size picker draws the same. */
    @Composable
    fun VariationRows(
        state: ProductState?, variationState: ProductVariationState?, formatter: LocalFormat?,
        onSelect: ((ProductVariationState) -> Unit)?,
    ) {
        Column(Modifier.fillMaxWidth()) {
            for (variation in state?.variations.orEmpty()) {
                Row(
                    Modifier.fillMaxWidth().clickable(enabled = variation.isInStock && onSelect != null) { onSelect?.invoke(variation) }
                        .padding(vertical = 8.dp)
                ) {
                    val weight = if (variation.id == variationState?.id) FontWeight.Bold else FontWeight.Normal
                    Text(variation.name, Modifier.weight(1f), fontWeight = weight)
                    val amount = variation.price?.amount?.toBigDecimalOrNull()
                    if (amount != null && formatter != null) Text(formatter.formatPrice(amount, variation.price?.currencyCode))
                }
            }
        }
    }
}
