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

    /** A loyalty transaction's date at the parent's top start. */
    @JvmField
    val transactionDate: (ConstrainScope) -> Unit = titleLabel

    /** A loyalty tier's image at the parent's top, centred across it. */
    @JvmField
    val tierImage: (ConstrainScope) -> Unit = {
        it.top.linkTo(it.parent.top)
        it.centerHorizontallyTo(it.parent)
    }
}
