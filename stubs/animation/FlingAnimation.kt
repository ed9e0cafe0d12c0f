// Stand-ins for compose-foundation's fling animation internals that the merged callbacks reach: the
// animation scope of a fling, its owner and the owner's animated offset and velocity states.
package animation

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** The animation a fling runs ([animation]). */
class AnimationScope(val animation: FlingAnimation)

/** A running fling: its [owner] and the largest speed it may take ([maxVelocity], both ways). */
class FlingAnimation(val owner: Any?, private val maxVelocity: Float) {
    /** [velocity] held within -maxVelocity..maxVelocity. */
    fun coerceVelocity(velocity: Float): Float = velocity.coerceIn(-maxVelocity, maxVelocity)
}

/** What owns a fling: its [animation] state. */
class AnimationOwner(val animation: AnimatedMotion)

/** An animated motion's offset and velocity. */
class AnimatedMotion {
    val velocityState = AnimatedValue()
    val offsetState = AnimatedValue()
}

/** One animated value, observed by composition. */
class AnimatedValue {
    private val state: MutableFloatState = mutableFloatStateOf(0f)

    val floatValue: Float
        get() = state.floatValue

    fun setFloatValue(value: Float) {
        state.floatValue = value
    }
}
