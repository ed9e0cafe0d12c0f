// Adapter: ConstraintLayout for Compose's DimensionDescription under its minified name, called as a
// constructor: a dimension named by its symbol ("spread" is Dimension.fillToConstraints, "wrap"
// wrapContent …).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package y1

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.DimensionDescription

fun j_2(symbol: String): Dimension = DimensionDescription(symbol)
