// Adapter: androidx.compose.ui.node.ComposeUiNode.Companion (the node factory and the setters that a
// layout's node gets from the composer) under the name the code uses; hands on to W0.j_2.
package node

object NodeSetters {
    /** ComposeUiNode.Constructor */
    @JvmField val factory: () -> Any = W0.j_2.b

    /** ComposeUiNode.SetMeasurePolicy */
    @JvmField val setMeasurePolicy: Function2<*, *, Unit> = W0.j_2.f

    /** ComposeUiNode.SetResolvedCompositionLocals */
    @JvmField val setLocals: Function2<*, *, Unit> = W0.j_2.e

    /** ComposeUiNode.SetCompositeKeyHash */
    @JvmField val setKeyHash: Function2<*, *, Unit> = W0.j_2.g

    /** ComposeUiNode.SetModifier */
    @JvmField val setModifier: Function2<*, *, Unit> = W0.j_2.d
}
