package wrappers

import androidx.compose.runtime.Composer

/**
 * A composable slot wrapped as a lambda of its own, in the post-compiler form; [kind] 9 is the
 * scaffold's bottom bar, which it composes as it is.
 */
class ContentWrapper(private val content: Function2<Composer, Int, Unit>, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        content.invoke(composer as Composer, changed as Int)
        return Unit
    }
}
