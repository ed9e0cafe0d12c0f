// Stand-in: kotlin-reflect's forking point of the type checker (TypeCheckerState.ForkPointContext.Default, whose
// result can't be set from outside), under the name the merged UiLambda uses: the branches forked at one point run
// until one of them holds.
package app.forking

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState

class ForkingPointScope : TypeCheckerState.ForkPointContext {
    /** Whether a branch forked here held. */
    var result = false

    override fun fork(block: () -> Boolean) {
        if (!result) result = block()
    }
}
