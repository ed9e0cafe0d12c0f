// Adapter for the flow that Coil's AsyncImagePainter resolves its request size from: the
// painter's draw sizes mapped to Coil sizes, skipping sizes too small to load at (Coil does this
// with an internal mapNotNull). `kind` is the role of the merged class this stands for; only
// role 2, this mapping, exists here.
package painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import coil.size.Dimension
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlin.math.roundToInt

fun DrawSizeFlow(drawSize: Flow<Size>, kind: Int): Flow<coil.size.Size> {
    require(kind == 2) { "Unknown DrawSizeFlow kind $kind" }
    return drawSize.mapNotNull { size ->
        when {
            size.isUnspecified -> coil.size.Size.ORIGINAL
            size.width >= 0.5f && size.height >= 0.5f -> coil.size.Size(
                if (size.width.isFinite()) Dimension(size.width.roundToInt()) else Dimension.Undefined,
                if (size.height.isFinite()) Dimension(size.height.roundToInt()) else Dimension.Undefined
            )
            else -> null
        }
    }
}
