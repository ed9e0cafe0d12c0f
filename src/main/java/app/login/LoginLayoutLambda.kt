/*
 * Provides two shared lambdas chosen by kind: kind 0 composes nothing and only honours skipping,
 * while every other kind returns a Modifier derived from the given one.
 */
package app.login

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class LoginLayoutLambda(private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind == 0) {
            p1 as N.v0_2
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // Only the bits under mask 0x51 are tested; a value of 16 lets an allowed skip end the
            // group.
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            }
            return Unit
        }
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        // The fixed key wraps the two calls, so their composition state stays grouped across
        // recompositions.
        composer.startReplaceableGroup(-1882658342)
        val scrolled = D7.a_2.m0(modifier, D7.a_2.a0(0, composer, 0, 1), false, 14)
        composer.endReplaceableGroup()
        return scrolled
    }

    companion object {
        @JvmField
        val emptyActions = LoginLayoutLambda(0)

        @JvmField
        val scrollModifier = LoginLayoutLambda(1)
    }
}
