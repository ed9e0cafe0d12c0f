// Stand-in for Material's outlined text field border cut-out (private to Material) under its minified
// name, role 2 of the draw lambdas: the border box's content is drawn except where the floating label
// sits on the top edge, so the label interrupts the outline. labelSize is the label's packed Size.
package app.actions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class B0_2(private val role: Int, private val labelSize: Long, private val padding: PaddingValues) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        val labelWidth = Float.fromBits((labelSize shr 32).toInt())
        if (labelWidth <= 0f) {
            drawContent()
            return
        }
        // The gap reaches a little past the label on both sides.
        val gap = 4.dp.toPx()
        val start = padding.calculateStartPadding(layoutDirection).toPx() - gap
        val gapWidth = labelWidth + 2 * gap
        val left = if (layoutDirection == LayoutDirection.Rtl) size.width - start - gapWidth else start.coerceAtLeast(0f)
        val right = left + gapWidth
        val halfHeight = Float.fromBits(labelSize.toInt()) / 2
        clipRect(left, -halfHeight, right, halfHeight, ClipOp.Difference) {
            this@with.drawContent()
        }
    }
}
