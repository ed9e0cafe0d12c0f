/*
 * Turns a nullable border style into a Compose modifier in one of three ways chosen by kind. Kind
 * 0 chains the per-side helpers, kind 1 draws one rounded border, and any other kind passes only
 * the top side back through applyBorder.
 */
package app.border

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import colors.ColorUtils
import com.dorravex.model.theme.base.BorderStyle

// Kind 0: separate side borders, kind 1: whole border, otherwise: top border only.
class BorderConditional(
    private val style: BorderStyle?,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        if (kind == 0) {
            // Kinds 0 and 1 need a non-null style; a null style throws NullPointerException here.
            val style = style!!
            // Each side helper returns the modifier unchanged when its side is null or has width
            // 0, so sides that are not set add nothing.
            return modifier.applyTopBorder(style.top).applyBottomBorder(style.bottom).applyStartBorder(style.start).applyEndBorder(style.end)

        } else if (kind == 1) {
            val style = style!!
            // A 0.dp border width would be drawn by Compose as a one-pixel hairline, so width 0
            // skips the border.
            if (style.width == 0) {
                return modifier
            }
        else {
            // The colour conversion matches the root branch of applyBorder, so both paths draw the
            // same colour.
            val color = Color(ColorUtils.withAlpha(android.graphics.Color.BLACK, style.color))
            val radius = style.cornerRadius.dp
            return modifier.border(
                width = style.width.dp,
                color = color,
                shape = RoundedCornerShape(radius, radius, radius, radius),
            )
        }
        }else
        {
            // Only the top side is kept; the other sides of the style are dropped.
            return modifier.applyBorder(BorderStyle(top = style?.top))
        }
    }
}
