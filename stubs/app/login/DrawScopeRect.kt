// Adapter: Compose's DrawScope.drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode)
// in its defaults-mask form, under the minified name that the login's drawing callback calls on
// the DrawScope companion: a rectangle of [color] over the scope. Each set bit of [defaults] takes
// that argument's default (2 topLeft, 8 alpha; the size, style, colour filter and blend mode
// always take theirs here: the rest of the scope, a fill, none, source-over).
package app.login

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

fun DrawScope.Companion.l0(alpha: Float, defaults: Int, color: Long, topLeft: Long, scope: DrawScope) {
    val origin = if (defaults and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()))
    with(scope) {
        drawRect(
            color = Color(color.toULong()),
            topLeft = origin,
            size = size.copy(width = size.width - origin.x, height = size.height - origin.y),
            alpha = if (defaults and 8 != 0) 1.0f else alpha,
        )
    }
}
