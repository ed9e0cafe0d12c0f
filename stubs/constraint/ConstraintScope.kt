// Adapter: constraintlayout-compose's ConstraintLayoutScope (androidx.constraintlayout.compose) as the
// merged sheet content lambdas use it: its helpers hash, reset, references and constrainAs, the last
// called on the type (it reads no state of the scope unless the scope animates its changes).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package constraint

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

class ConstraintScope(val layoutScope: ConstraintLayoutScope) {
    /** helpersHashCode */
    val helpersHashCode: Int get() = layoutScope.helpersHashCode

    /** reset() */
    fun reset() = layoutScope.reset()

    /** createRefs(): the references' holder, whose outer scope is [References.scope] */
    fun createRefs(): References = References(this)

    /** createRef() */
    fun createRef(): ConstrainedLayoutReference = layoutScope.createRef()

    /** ConstraintLayoutScope.ConstrainedLayoutReferences: hands out references of [scope]. */
    class References(val scope: ConstraintScope)

    companion object {
        /** modifier.constrainAs(ref, block) */
        @JvmStatic
        fun constrainAs(modifier: Modifier, ref: ConstrainedLayoutReference, block: Function1<ConstrainScope, Unit>): Modifier =
            with(ConstraintLayoutScope()) { modifier.constrainAs(ref, block) }
    }
}
