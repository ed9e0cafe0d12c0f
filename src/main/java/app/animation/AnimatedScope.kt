package app.animation

import androidx.compose.runtime.Composer

/** An animated part's content for the value it shows (any value, null too), in the post-compiler form. */
fun interface AnimatedScope {
    fun Content(value: Any?, composer: Composer, changed: Int)
}
