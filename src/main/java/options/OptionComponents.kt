package options

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VOptionsSelector
import labels.invokeComposable
import productsheet.OptionClickHandler

/** The product options selector's components, in the composer-calling form its callers use. */
object OptionComponents {
    /**
     * One value [valueName] of a product option in [selector]: its name in a box, round for a
     * [OptionDisplayType.Swatch], square for text; a [selected] value has a thicker border, and a
     * value whose variation [state] is out of stock is struck through when [markUnavailable]. A tap
     * hands the value's name to [onClick].
     */
    @JvmStatic
    fun optionValue(
        modifier: Modifier,
        selector: VOptionsSelector,
        valueName: String,
        selected: Boolean,
        markUnavailable: Boolean,
        type: OptionDisplayType,
        state: ProductVariationState?,
        onClick: OptionClickHandler,
        composer: Composer,
        changed: Int,
    ) {
        invokeComposable(composer) {
            val shape = if (type == OptionDisplayType.Swatch) CircleShape else RectangleShape
            val unavailable = markUnavailable && state?.isInStock != true
            Box(
                modifier.border(if (selected) 2.dp else 1.dp, Color.Black, shape)
                    .clickable { onClick.onOptionClicked(valueName) }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
            ) {
                Text(valueName, textDecoration = if (unavailable) TextDecoration.LineThrough else null)
            }
        }
    }
}
