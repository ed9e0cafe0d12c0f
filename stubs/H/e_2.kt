// Adapter: top-level functions of Compose animation-core's SuspendAnimation.kt and AnimationSpec.kt
// under their minified class name; n hands on to the library's own frame step of animate()
// (doAnimationFrameWithScale), t is tween().
package H

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import java.lang.reflect.Method

object e_2 {
    private val frameWithScale: Method by lazy {
        Class.forName("androidx.compose.animation.core.SuspendAnimationKt").getDeclaredMethod(
            "doAnimationFrameWithScale",
            AnimationScope::class.java,
            Long::class.javaPrimitiveType,
            Float::class.javaPrimitiveType,
            Animation::class.java,
            AnimationState::class.java,
            Function1::class.java,
        ).apply { isAccessible = true }
    }

    /**
     * AnimationScope.doAnimationFrameWithScale(frameTimeNanos, durationScale, animation, state, block):
     * one frame of a running animation (play time scaled by the duration scale; value, velocity and
     * finished state written into the scope and the state; then block).
     */
    @JvmStatic
    fun n(scope: l, frameTimeNanos: Long, durationScale: Float, animation: i_2?, state: n_2?, block: Function1<*, *>) {
        try {
            frameWithScale.invoke(null, scope, frameTimeNanos, durationScale, animation, state, block)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.cause ?: e
        }
    }

    /** tween(durationMillis, delayMillis, easing); bit 1 of [default] leaves the delay at 0, bit 0 the duration at 300 */
    @JvmStatic
    fun t(durationMillis: Int, delayMillis: Int, easing: Easing, default: Int): TweenSpec<Any?> =
        tween(
            if (default and 1 != 0) 300 else durationMillis,
            if (default and 2 != 0) 0 else delayMillis,
            easing,
        )
}
