// Adapter: ConstraintLayout for Compose's ConstrainedLayoutReference (a composable's reference in a
// ConstraintLayout) under its minified name; its anchors as the short properties the code reads
// (f bottom, e start, c end).
package y1

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

typealias b_2 = ConstrainedLayoutReference

/** bottom */
val ConstrainedLayoutReference.f: ConstraintLayoutBaseScope.HorizontalAnchor get() = bottom

/** start */
val ConstrainedLayoutReference.e: ConstraintLayoutBaseScope.VerticalAnchor get() = start

/** end */
val ConstrainedLayoutReference.c: ConstraintLayoutBaseScope.VerticalAnchor get() = end
