// Adapter: androidx.compose.animation.core.Animatable of an Offset, built as the compiled call
// builds it (with its defaults mask), with asState() under the name that the screen code reads.
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

/**
 * Animatable(initialValue, typeConverter, visibilityThreshold, label); [defaults] marks the
 * arguments left to their defaults (4 visibilityThreshold, 8 label).
 */
class AnimatedOffset(
    initialValue: Offset,
    typeConverter: TwoWayConverter<Offset, AnimationVector2D>,
    visibilityThreshold: Offset?,
    defaults: Int,
) {
    private val animatable = Animatable(
        initialValue,
        typeConverter,
        if (defaults and 4 != 0) null else visibilityThreshold,
    )

    /** animatable.value */
    val value: Offset
        get() = animatable.value

    /** animatable.asState(): the animation's current value as State */
    val state: State<Offset> = animatable.asState()

    /** animatable.animateTo(targetValue, animationSpec) */
    suspend fun animateTo(targetValue: Offset, animationSpec: AnimationSpec<Offset>) {
        animatable.animateTo(targetValue, animationSpec)
    }

    /** animatable.snapTo(targetValue) */
    suspend fun snapTo(targetValue: Offset) = animatable.snapTo(targetValue)
}
