// Adapter: ConstraintLayout for Compose's ConstrainScope (the receiver of constrainAs, from
// androidx.constraintlayout.compose) under its minified name; its anchorables as the short
// properties the code reads (e top, f start, d end) and b as the width setter.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package y1

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

typealias a_2 = ConstrainScope

/** top */
val ConstrainScope.e: HorizontalAnchorable get() = top

/** start */
val ConstrainScope.f: VerticalAnchorable get() = start

/** end */
val ConstrainScope.d: VerticalAnchorable get() = end

/** width = dimension */
fun ConstrainScope.b(dimension: Dimension) {
    width = dimension
}
