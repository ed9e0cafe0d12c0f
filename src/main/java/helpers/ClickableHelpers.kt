package helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import colors.ColorUtils
import com.dorravex.model.theme.base.ListSeparatorTheme
import labels.invokeComposable

/**
 * Click modifiers and the themed list separator that screens share.
 */
object ClickableHelpers {
    /** [modifier] made clickable with the default ripple; a tap runs [onClick]. */
    fun clickable(modifier: Modifier, onClick: () -> Any?): Modifier = modifier.clickable(onClick = { onClick() })

    /** [modifier] given a list item's room ([style], as RelatedProductDefaults.itemStyle); the list handles the tap. */
    fun clickableItem(modifier: Modifier, style: PaddingValues): Modifier = modifier.padding(style)

    /** [modifier] made clickable without any press indication; a tap runs [onClick]. */
    fun clickableWithoutRipple(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.composed {
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClick,
        )
    }

    /**
     * A full-width separator line in post-compiler form: the theme's colour (black when unset),
     * thickness in dp (0 when unset) and padding. Bit 1 of [default] stands for an omitted
     * [modifier].
     */
    fun separator(modifier: Modifier?, theme: ListSeparatorTheme?, composer: Composer, changed: Int, default: Int) {
        val actualModifier = if (default and 1 != 0 || modifier == null) Modifier else modifier
        val padding = theme?.padding
        invokeComposable(composer) {
            Divider(
                modifier = actualModifier
                    .fillMaxWidth()
                    .padding(
                        start = (padding?.left ?: 0).dp,
                        top = (padding?.top ?: 0).dp,
                        end = (padding?.right ?: 0).dp,
                        bottom = (padding?.bottom ?: 0).dp,
                    ),
                color = Color(ColorUtils.parseColor(android.graphics.Color.BLACK, theme?.color)),
                thickness = (theme?.width ?: 0).dp,
            )
        }
    }

    /** [separator] under the capitalised name some callers use. */
    fun Separator(modifier: Modifier?, theme: ListSeparatorTheme?, composer: Composer, changed: Int, default: Int) =
        separator(modifier, theme, composer, changed, default)
}

/** [ClickableHelpers.clickable] on this modifier, for a click action whose result is dropped (a merged action's `invoke`). */
fun Modifier.clickable(onClick: () -> Any?): Modifier = ClickableHelpers.clickable(this, onClick)
