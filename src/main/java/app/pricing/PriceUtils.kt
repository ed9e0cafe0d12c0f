package app.pricing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.State
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.StateFlow
import layout.SelectionLayout
import selection.SelectionAnchor
import selection.SelectionRange
import text.SelectableInfo

/**
 * Price arithmetic for price labels, and the small helpers the same screens call alongside it.
 */
object PriceUtils {
    /**
     * The whole-number percentage by which [current] is below [original] (rounded half up), e.g.
     * 75 against 100 gives 25. An original price of zero gives 0.
     */
    fun discountPercentage(current: BigDecimal, original: BigDecimal): Int {
        if (original.signum() == 0) return 0
        return original.subtract(current)
            .multiply(BigDecimal(100))
            .divide(original, 0, RoundingMode.HALF_UP)
            .toInt()
    }

    /** The value of [flow] as Compose state, read through [composer] (collectAsState). */
    @Suppress("UNCHECKED_CAST")
    fun <T> collectState(flow: StateFlow<T>, composer: Composer): State<T> = k0.d_2.w(flow, composer) as State<T>

    /**
     * [template] with each `%s` replaced by the next of [args] in turn; arguments left over are
     * appended in square brackets, so nothing is lost when the template has too few slots.
     */
    fun formatMessage(template: String, vararg args: Any?): String {
        val builder = StringBuilder(template.length + 16 * args.size)
        var start = 0
        var index = 0
        while (index < args.size) {
            val slot = template.indexOf("%s", start)
            if (slot == -1) break
            builder.append(template, start, slot).append(args[index++].toString())
            start = slot + 2
        }
        builder.append(template, start, template.length)
        if (index < args.size) {
            builder.append(" [").append(args[index++].toString())
            while (index < args.size) builder.append(", ").append(args[index++].toString())
            builder.append(']')
        }
        return builder.toString()
    }

    /** [discountPercentage] under the name the price labels call. */
    fun percentOff(current: BigDecimal, original: BigDecimal): Int = discountPercentage(current, original)

    /**
     * The selection of [layout]'s selectable with both handles moved out to the [boundary] unit
     * (a word) around them; crossed when the layout's handles are (crossStatus 1).
     */
    fun adjustToBoundaries(layout: SelectionLayout, boundary: (String, Int) -> IntRange): SelectionRange {
        val info = layout.currentInfo
        val text = info.layoutResult.input.text.value
        val crossed = layout.crossStatus() == 1
        val startUnit = boundary(text, info.startOffset)
        val endUnit = boundary(text, info.endOffset)
        return SelectionRange(
            info.anchorFor(if (crossed) startUnit.last else startUnit.first),
            info.anchorFor(if (crossed) endUnit.first else endUnit.last),
            crossed,
        )
    }

    /** The dragged handle's anchor in [info]: [previous] while the handle stays on its offset. */
    fun updateSelectionBoundary(layout: SelectionLayout, info: SelectableInfo, previous: SelectionAnchor): SelectionAnchor {
        val offset = if (layout.isStartHandle) info.startOffset else info.endOffset
        return if (previous.selectableId == info.selectableId && previous.offset == offset) previous else info.anchorFor(offset)
    }

    /** [anchor] moved to [offset] of [info]'s selectable. */
    fun anchorAt(anchor: SelectionAnchor, info: SelectableInfo, offset: Int): SelectionAnchor =
        anchor.copy(offset = offset, selectableId = info.selectableId)

    /**
     * The [prices] to choose from, one a line; a tap chooses a price or takes it out of [chosen]
     * again, and the chosen ones show in bold.
     */
    @JvmStatic
    fun PriceList(chosen: app.navlist.MutableNavList, prices: Collection<*>, composer: Composer, changed: Int) =
        labels.invokeComposable(composer) {
            Column {
                for (price in prices) {
                    Text(
                        price.toString(),
                        Modifier.clickable { chosen.toggle(price) }.padding(vertical = 4.dp),
                        fontWeight = if (price in chosen.chosen) FontWeight.Bold else null,
                    )
                }
            }
        }

    /**
     * The [prices] in a row in [modifier]: a tap on one hands it to [onChoose], and a long press
     * hands it and its place to [onChooseAt].
     */
    @androidx.compose.runtime.Composable
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    fun PriceRow(prices: List<*>, onChoose: (Any?) -> Unit, onChooseAt: (Any?, Any?) -> Unit, modifier: Modifier) {
        androidx.compose.foundation.layout.Row(modifier) {
            prices.forEachIndexed { index, price ->
                Text(
                    price.toString(),
                    Modifier.combinedClickable(onLongClick = { onChooseAt(price, index) }) { onChoose(price) }.padding(8.dp),
                )
            }
        }
    }

    /** A Sentry hint whose type check is [hint] (the SDK's HintUtils.createWithTypeCheckHint). */
    fun createHint(hint: Any): io.sentry.Hint = io.sentry.util.HintUtils.createWithTypeCheckHint(hint)
}
