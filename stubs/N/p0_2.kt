// Adapter: androidx.compose.foundation.layout's PaddingValues(start, top, end, bottom) (its class,
// PaddingValuesImpl, is internal) under the minified name; the sides in dp as numbers.
package N

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** PaddingValues(start.dp, top.dp, end.dp, bottom.dp) */
fun p0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
