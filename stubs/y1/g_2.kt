// Adapter: ConstraintLayout for Compose's ConstraintLayoutScope
// (androidx.constraintlayout.compose, artifact constraintlayout-compose-android) under its minified
// name. The code calls constrainAs as a static g_2.b(modifier, ref, block), which a typealias of the
// companion-less library class can't give, so the name is a small class holding the real scope
// (scope, the one to hand to the library's layout): b is helpersHashCode, j() reset(), h()
// createRefs() (the code reads only the scope that the references belong to, as a), g()
// createRef().
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package y1

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

class g_2(@JvmField val scope: ConstraintLayoutScope) {
    constructor() : this(ConstraintLayoutScope())

    /** helpersHashCode */
    val b: Int get() = scope.helpersHashCode

    /** reset() */
    fun j() = scope.reset()

    /** createRef() */
    fun g(): ConstrainedLayoutReference = scope.createRef()

    /** createRefs(): the references object; a is the scope that hands out its references. */
    fun h(): Refs = Refs(this, scope.createRefs())

    /** What createRefs() returns, with the scope it belongs to as a. */
    class Refs(
        @JvmField val a: g_2,
        @JvmField val references: ConstraintLayoutScope.ConstrainedLayoutReferences,
    )

    companion object {
        /** modifier.constrainAs(ref, block); the modifier doesn't depend on the scope. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun b(modifier: Modifier, ref: ConstrainedLayoutReference, block: Function1<*, *>): Modifier =
            with(ConstraintLayoutScope()) { modifier.constrainAs(ref, block as (ConstrainScope) -> Unit) }
    }
}
