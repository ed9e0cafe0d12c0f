// Adapter: the LaunchedEffect block of Compose foundation's rememberAnimatedMagnifierPosition
// (SelectionMagnifier.kt): it follows the target offset, animating with a spring between two
// specified offsets and snapping otherwise. The third argument is the compiled lambda's
// continuation slot (null when created).
package motion

import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.State
import animation.AnimatedOffset
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNUSED_PARAMETER")
fun AnimateOffsetEffect(
    target: State<*>,
    animatable: AnimatedOffset,
    continuation: Any?,
): suspend CoroutineScope.() -> Unit = {
    val spring = SpringSpec(visibilityThreshold = geometry.PackedOffset(MotionDefaults.visibilityThreshold))
    snapshotFlow { target.value as Offset }.collect { targetValue ->
        if (targetValue.isSpecified && animatable.value.isSpecified) {
            launch { animatable.animateTo(targetValue, spring) }
        } else {
            animatable.snapTo(targetValue)
        }
    }
}
