// Adapter: animation-core's Transition and InfiniteTransition parts (androidx.compose.animation.core) under the
// names the merged lambdas use, with the effect results of their DisposableEffects: the internal adds and removes
// of the transition's children and animations are reached with the file's suppression.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package transition

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.runtime.withFrameNanos
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import androidx.compose.ui.MotionDurationScale

typealias AnimatedScope = Transition<Any?>
typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<*>
typealias DeferredAnimation = Transition<Any?>.DeferredAnimation<*, *>
typealias TransitionAnimationState = Transition<Any?>.TransitionAnimationState<*, *>
typealias InfiniteTransitionState = InfiniteTransition
typealias InfiniteAnimationState = InfiniteTransition.TransitionAnimationState<*, *>
typealias ScopeContext = Transition.Segment<*>

object AnimationSpecs {
    /** spring(dampingRatio, stiffness, visibilityThreshold) with [mask] bit 1 the default ratio, bit 2 the default stiffness. */
    @JvmStatic
    fun spring(visibilityThreshold: Any?, mask: Int, dampingRatio: Float): androidx.compose.animation.core.SpringSpec<Any?> =
        spring(if (mask and 1 != 0) 1f else dampingRatio, 1500f, visibilityThreshold)
}

/** The onDispose of a transition's DisposableEffect: what was added to [owner] ([role]) is taken away again. */
class DisposeHandle(private val role: Int, private val owner: Any?, private val item: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (role) {
            0 -> (owner as InfiniteTransition).removeAnimation(item as InfiniteAnimationState)
            1 -> (owner as AnimatedScope).removeTransition(item as Transition<*>)
            2 -> (owner as AnimatedScope).removeAnimation(item as DeferredAnimation)
            3 -> (owner as AnimatedScope).removeAnimation(item as TransitionAnimationState)
            // The nav host's animated entries: each one still shown has finished its transition.
            else -> ((owner as State<*>).value as List<*>).forEach {
                (item as ComposeNavigator).onTransitionComplete(it as NavBackStackEntry)
            }
        }
    }
}

/** The empty onDispose of an effect that only starts something. */
class EffectResult(private val role: Int) : DisposableEffectResult {
    override fun dispose() = Unit
}

/** The frame loop of [transition]: each frame's time (scaled by the context's duration scale) moves it on. */
class TransitionJob(private val transition: AnimatedScope, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val durationScale = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        while (scope.isActive) {
            withFrameNanos { if (!transition.isSeeking) transition.onFrame(it, durationScale) }
        }
    }
}
