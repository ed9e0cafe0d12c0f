// Adapter: animation-core's InfiniteTransition animation state (androidx.compose.animation.core) under the names the
// merged click lambda uses: the state (its values are read in app/ui/callbacks' adapters), its animation spec and the
// target-based animation it runs between its start and end values.
@file:Suppress("UNCHECKED_CAST")

package nav

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter

typealias NavCallback = InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
typealias NavCallbackHolder = AnimationSpec<Any?>

/** TargetBasedAnimation(spec, converter, initial, target, initialVelocityVector = initialVelocity). */
fun NavCallbackTask(
    spec: NavCallbackHolder,
    converter: TwoWayConverter<Any?, AnimationVector>,
    initial: Any?,
    target: Any?,
    initialVelocity: AnimationVector?,
): TargetBasedAnimation<Any?, AnimationVector> = TargetBasedAnimation(spec, converter, initial, target, initialVelocityVector = initialVelocity)
