package app.ui.alerts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.currentComposer
import app.lazy.content.ActionLambda
import app.ui.callbacks.OptionValueRowContent
import app.ui.callbacks.OptionsLazyRowLambda
import app.ui.callbacks.ThemedCellLambda
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.vlayout.VSingleVariationSelectorType
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import colors.ColorUtils
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VOptionsSelector
import labels.invokeComposable

/**
 * The product page's option pieces, in the post-compiler form their callers use.
 */
object AlertHelper {
    /**
     * One value cell of an options selector: the value's name in a bordered box ([OptionDisplayType.Text])
     * or a round colour swatch whose colour is the value's name read as a colour (grey when it is no
     * colour). The selected value gets a thicker dark border; a value out of stock, or one that leads
     * to no variation, is faded, struck through and can't be tapped. A tap runs [onClick].
     */
    fun OptionValueCell(
        modifier: Modifier,
        selector: VOptionsSelector,
        optionName: String,
        isSelected: Boolean,
        isDisabled: Boolean,
        type: OptionDisplayType,
        state: ProductVariationState?,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        val enabled = !isDisabled && state != null
        val borderColor = if (isSelected) Color(0xFF1A1A1A) else Color(0xFFC8C8C8)
        val borderWidth = if (isSelected) 2.dp else 1.dp
        invokeComposable(composer) {
            val cell = modifier
                .alpha(if (enabled) 1f else 0.4f)
                .semantics {
                    selected = isSelected
                    contentDescription = optionName
                }
                .clickable(enabled = enabled) { onClick() }
            when (type) {
                OptionDisplayType.Swatch -> {
                    val swatch = Color(ColorUtils.parseColor(android.graphics.Color.LTGRAY, optionName))
                    Box(
                        cell.size(36.dp)
                            .border(borderWidth, borderColor, CircleShape)
                            .padding(4.dp)
                            .background(swatch, CircleShape),
                    )
                }
                OptionDisplayType.Text -> {
                    val shape = RoundedCornerShape(4.dp)
                    Box(
                        cell.border(borderWidth, borderColor, shape)
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        BasicText(
                            optionName,
                            style = TextStyle(
                                color = Color(0xFF1A1A1A),
                                fontSize = 14.sp,
                                textDecoration = if (enabled) null else TextDecoration.LineThrough,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * The value cells of one option of an options selector ([source]): of a grid selector, wrapping
     * rows spaced by its cell spacing; of any other, or when [enabled] asks for it, one scrolling row
     * spaced by its left padding. The value named [description] is the selected one; a tapped value's
     * name goes to [value] (the selector's select action).
     */
    @OptIn(ExperimentalLayoutApi::class)
    fun optionsAlert(
        source: VOptionsSelector,
        selectorDef: OptionsSelectorItem,
        enabled: Boolean,
        description: String,
        value: ActionLambda,
        composer: Composer,
        changed: Int,
    ) {
        val c = composer.startRestartGroup(-1877403155)
        invokeComposable(c) {
            val spacing = (source.cellSpacing ?: 0).toFloat()
            if (source.type != VSingleVariationSelectorType.GRID || enabled) {
                LazyRow(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(source.padding.left.dp),
                    content = OptionsLazyRowLambda(selectorDef, spacing, description, source, value, 0),
                )
            } else {
                FlowRow(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = spacing.dp),
                    horizontalArrangement = Arrangement.spacedBy(spacing.dp),
                    verticalArrangement = Arrangement.spacedBy(spacing.dp),
                ) {
                    OptionValueRowContent(selectorDef, spacing, description, source, value).invoke(this, currentComposer, 0)
                }
            }
        }
        c.endRestartGroup()?.updateScope { next, _ ->
            ThemedCellLambda(source, selectorDef, enabled, description, value, changed, 0).invoke(next, 0)
        }
    }
}
