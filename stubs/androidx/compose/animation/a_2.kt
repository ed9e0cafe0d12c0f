// Adapter: compose-animation's Transition.AnimatedVisibility (AnimatedVisibilityKt) under the minified
// class name the merged lambda groups call it by, in the post-compiler form (composer and flags last);
// a is the library's internal AnimatedEnterExitImpl, the same with the block that decides when the
// exited content leaves.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    /** transition.AnimatedVisibility(visible, modifier, enter, exit, content) */
    @JvmStatic
    fun e(
        transition: Transition<Any?>, visible: Function1<Any?, Boolean>, modifier: Modifier, enter: EnterTransition,
        exit: ExitTransition, content: Function3<*, *, *, *>, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            transition.AnimatedVisibility(visible, modifier, enter, exit, content.composable())
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /**
     * AnimatedEnterExitImpl(transition, visible, modifier, enter, exit, shouldDisposeBlock, content);
     * a null modifier is the plain Modifier.
     */
    @JvmStatic
    fun a(
        transition: H.n0_2?, visible: Function1<*, *>?, modifier: Modifier?, enter: EnterTransition?,
        exit: ExitTransition?, shouldDispose: Function2<*, *, *>?, content: Function3<*, *, *, *>?,
        composer: Composer?, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            AnimatedEnterExitImpl(
                transition!!.transition, visible as (Any?) -> Boolean, modifier ?: Modifier, enter!!, exit!!,
                shouldDispose as (EnterExitState, EnterExitState) -> Boolean, null, content!!.composable(),
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer!!, 0)
    }

    /** The composable content as its post-compiler form without an arity check (a ComposableLambda passes none). */
    private fun <T> Any.composable(): T = this as T
}
