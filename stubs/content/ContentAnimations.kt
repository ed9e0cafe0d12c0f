// Adapter: compose-animation's Transition.AnimatedContent (AnimatedContentKt) under the name the merged
// lambda groups call it by, in the post-compiler form (composer and flags last).
@file:Suppress("UNCHECKED_CAST")

package content

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ContentAnimations {
    /** transition.AnimatedContent(modifier, transitionSpec, contentAlignment, contentKey, content) */
    @JvmStatic
    fun animatedContent(
        transition: Transition<Any?>, modifier: Modifier, transitionSpec: Function1<Any?, Any?>, contentAlignment: Alignment,
        contentKey: Function1<Any?, Any?>, content: Any, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            transition.AnimatedContent(
                modifier, transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform, contentAlignment,
                contentKey, content.composable(),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** The composable content as its post-compiler form without an arity check (a ComposableLambda passes none). */
    private fun <T> Any.composable(): T = this as T
}
