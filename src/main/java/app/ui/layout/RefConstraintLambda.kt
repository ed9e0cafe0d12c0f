package app.ui.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * A child's constraints against the reference [ref], by [kind]: 10 and 11 put the child below
 * [ref] at the parent's start (the loyalty summary's value under its title, its info under the value).
 */
class RefConstraintLambda(private val ref: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            10, 11 -> {
                scope.top.linkTo(ref.bottom)
                scope.start.linkTo(scope.parent.start)
            }
            else -> throw IllegalArgumentException("RefConstraintLambda: no constraint $kind")
        }
    }
}
