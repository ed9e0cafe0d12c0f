// Adapter: androidx.fragment's DefaultSpecialEffectsController.TransitionEffect, a private class, under the name the
// merged click lambda uses: it holds the fragment library's effect and reads and writes its fields by reflection.
package effects

import android.view.ViewGroup
import androidx.fragment.app.FragmentTransitionImpl

class DefaultSpecialEffectsController {
    /** The transition effect [effect] (the library's own object). */
    class TransitionEffect(@JvmField val effect: Any) {
        private fun field(name: String) = effect.javaClass.getDeclaredField(name).apply { isAccessible = true }

        /** The running transition's controller (null until the delayed transition is controlled). */
        var controller: Any?
            get() = field("controller").get(effect)
            set(value) = field("controller").set(effect, value)

        val transitionImpl: TransitionImpl
            get() = TransitionImpl(field("transitionImpl").get(effect) as FragmentTransitionImpl)

        val firstOut: Any?
            get() = field("firstOut").get(effect)

        val lastIn: Any?
            get() = field("lastIn").get(effect)
    }

    /** The effect's FragmentTransitionImpl, with its controlDelayedTransition taking the transition as the lambda holds it. */
    class TransitionImpl(@JvmField val impl: FragmentTransitionImpl) {
        fun controlDelayedTransition(container: ViewGroup, transition: Any?): Any? =
            impl.controlDelayedTransition(container, checkNotNull(transition))
    }
}
