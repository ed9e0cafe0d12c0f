// Adapter: the constants that Compose foundation's selection magnifier animates its position with
// (OffsetDisplacementThreshold and UnspecifiedSafeOffsetVectorConverter in SelectionMagnifier.kt,
// private there, so written out the same way here).
package motion

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import geometry.packed

object MotionDefaults {
    /** Offset(Spring.DefaultDisplacementThreshold, Spring.DefaultDisplacementThreshold), packed */
    @JvmField
    val visibilityThreshold: Long =
        Offset(Spring.DefaultDisplacementThreshold, Spring.DefaultDisplacementThreshold).packed

    /** An Offset converter that maps Offset.Unspecified to a NaN vector instead of failing. */
    @JvmField
    val offsetConverter: TwoWayConverter<Offset, AnimationVector2D> = TwoWayConverter(
        convertToVector = { if (it.isSpecified) AnimationVector2D(it.x, it.y) else AnimationVector2D(Float.NaN, Float.NaN) },
        convertFromVector = { Offset(it.v1, it.v2) },
    )
}
