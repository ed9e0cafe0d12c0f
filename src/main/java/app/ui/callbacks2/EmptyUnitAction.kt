/*
 * A shared no-argument callback that does nothing when invoked.
 */
package app.ui.callbacks2

object EmptyUnitAction : Function0<Unit> {
    override fun invoke() {}
}
