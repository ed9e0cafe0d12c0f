// Adapter: compose-foundation's CornerSize(size: Dp) (its DpCornerSize) under the name the code uses;
// the size is in dp.
package corners

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

fun CornerSizeDp(size: Float): CornerSize = CornerSize(size.dp)
