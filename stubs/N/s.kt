// Adapter: androidx.compose.foundation.layout.BoxKt (Box's measure policy and child placement)
// under its minified name. placeInBox is private to BoxKt, so b does what it does: the child's own
// alignment (from Modifier.align, its BoxChildDataNode) or else the box's, placed in the box.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package N

import androidx.compose.foundation.layout.BoxChildDataNode
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

object s {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    @JvmStatic fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** placeInBox(placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment) in the placement scope */
    @JvmStatic fun b(
        scope: Placeable.PlacementScope,
        placeable: Placeable,
        measurable: Measurable,
        layoutDirection: LayoutDirection,
        boxWidth: Int,
        boxHeight: Int,
        alignment: Alignment,
    ) = with(scope) {
        val childAlignment = (measurable.parentData as? BoxChildDataNode)?.alignment ?: alignment
        val position = childAlignment.align(
            IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight), layoutDirection,
        )
        placeable.place(position)
    }
}
