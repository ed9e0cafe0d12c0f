/*
 * Turns BorderStyle values into Compose border modifiers, with applyBorder as the entry point.
 * applyBorder either draws one rounded border or builds BorderConditional wrappers that call back
 * into the per-side helpers. Top and bottom sides draw a border around a strip-shaped GenericShape
 * built by BorderDrawLambda. Start and end sides draw a line through drawBehind with
 * BorderDrawBehind. Each helper returns the receiver unchanged for a null style or width 0, so
 * calls can be chained.
 */
package app.border

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import colors.ColorUtils
import app.modifier.conditional
import com.dorravex.model.theme.base.BorderStyle

fun Modifier.applyBorder(style: BorderStyle?): Modifier {
    // A null style, the empty constant or a style failing hasWidth leaves the modifier as it is.
    if (style == null || style == BorderStyle.empty || !style.hasWidth()) {
        return this
    }

    // useRoot selects one border around the whole outline; otherwise the sides are handled by
    // BorderConditional.
    return if (style.useRoot()) {
        if (style.width == 0) {
            this
        } else {
            val color = Color(ColorUtils.withAlpha(android.graphics.Color.BLACK, style.color))
            // The same radius is used on all four corners, so cornerRadius 8 gives an 8 dp rounded
            // rectangle.
            val radius = style.cornerRadius.dp
            this.border(
                width = style.width.dp,
                color = color,
                shape = RoundedCornerShape(radius, radius, radius, radius),
            )
        }
    } else {
        // Kind 0 draws each side on its own, kind 1 draws one border around the whole element.
        val sideBorders = BorderConditional(style, 0)
        // Both wrappers are built first, and conditional receives the useRoot() flag and both
        // lambdas.
        val wholeBorder = BorderConditional(style, 1)
        this.conditional(
            style.useRoot(),
            { sideBorders(this) },
            { wholeBorder(this) },
        )
    }
}

fun Modifier.applyBottomBorder(border: BorderStyle?): Modifier {
    return if (border != null) {
        // The raw value of this Dp is later passed to BorderDrawLambda as the height of the strip.
        val strokeWidth = border.width.toFloat().dp
        val color = Color(ColorUtils.withAlpha(android.graphics.Color.BLACK, border.color))
        if (border.width == 0) {
            this
        } else {
            // Kind 0 builds a rectangle over the bottom strokeWidth of the shape; with width 2 on
            // a shape 100 high, the strip runs from y 98 to 100. The border outlines only that
            // strip.
            val shapeBuilder = BorderDrawLambda(strokeWidth.value, 0)
            this.border(
                width = strokeWidth,
                color = color,
                shape =
                    GenericShape { size, layoutDirection ->
                        shapeBuilder(this, size, layoutDirection)
                    },
            )
        }
    } else {
        this
    }
}

fun Modifier.applyStartBorder(border: BorderStyle?): Modifier {
    return if (border != null) {
        val strokeWidth = border.width
        val color = Color(ColorUtils.withAlpha(android.graphics.Color.BLACK, border.color))
        if (strokeWidth == 0) {
            this
        } else {
            // Kind 0 draws at x = 0, behind the content.
            this.drawBehind(BorderDrawBehind(strokeWidth, color, 0))
        }
    } else {
        this
    }
}

fun Modifier.applyEndBorder(border: BorderStyle?): Modifier {
    return border?.let { individualBorder ->
        val strokeWidth = individualBorder.width
        val color = Color(ColorUtils.withAlpha(android.graphics.Color.BLACK, individualBorder.color))
        if (strokeWidth == 0) {
            this
        } else {
            // Kind 1 draws at the right edge, x = size width.
            this.drawBehind(BorderDrawBehind(strokeWidth, color, 1))
        }
    } ?: this
}

fun Modifier.applyTopBorder(border: BorderStyle?): Modifier {
    return if (border != null) {
        val strokeWidth = border.width.toFloat().dp
        val color = Color(ColorUtils.withAlpha(android.graphics.Color.BLACK, border.color))
        if (border.width == 0) {
            this
        } else {
            // Kind 1 builds a strip from y 0 to strokeWidth along the top.
            val shapeBuilder = BorderDrawLambda(strokeWidth.value, 1)
            this.border(
                width = strokeWidth,
                color = color,
                shape =
                    GenericShape { size, layoutDirection ->
                        shapeBuilder(this, size, layoutDirection)
                    },
            )
        }
    } else {
        this
    }
}
