/*
 * A no-argument function object whose invoke returns Unit; the two shared instances differ only in
 * kind.
 */
package components

import kotlin.jvm.internal.Lambda

class EmptyActionLambda(arity: Int, val kind: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() = Unit

    companion object {
        @JvmField
        val EMPTY_ACTION_FIRST = EmptyActionLambda(0, 0)

        @JvmField
        val EMPTY_ACTION_SECOND = EmptyActionLambda(0, 1)
    }
}
