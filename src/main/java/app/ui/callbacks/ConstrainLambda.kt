package app.ui.callbacks

import androidx.constraintlayout.compose.ConstrainScope

/** Constraints that depend on no other child. */
object ConstrainLambda {
    /** A title at the parent's top start (the loyalty summary's title). */
    @JvmField
    val titleLabel: (ConstrainScope) -> Unit = {
        it.top.linkTo(it.parent.top)
        it.start.linkTo(it.parent.start)
    }
}
