package app.ui.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * A child's constraints against the reference [ref], by [kind]: 2, 10 and 11 put the child below
 * [ref] at the parent's start (a loyalty transaction's id under its date, the loyalty summary's value
 * under its title, its info under the value); 3 at the parent's end, level with [ref] (the
 * transaction's points beside its id); 4 below [ref] at the parent's end (its total under the
 * points); 14 below [ref], centred across the parent (a loyalty tier's button under its image).
 */
class RefConstraintLambda(private val ref: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            3 -> {
                scope.top.linkTo(ref.top)
                scope.end.linkTo(scope.parent.end)
            }
            4 -> {
                scope.top.linkTo(ref.bottom)
                scope.end.linkTo(scope.parent.end)
            }
            14 -> {
                scope.top.linkTo(ref.bottom)
                scope.centerHorizontallyTo(scope.parent)
            }
            2, 10, 11 -> {
                scope.top.linkTo(ref.bottom)
                scope.start.linkTo(scope.parent.start)
            }
            else -> throw IllegalArgumentException("RefConstraintLambda: no constraint $kind")
        }
    }
}
