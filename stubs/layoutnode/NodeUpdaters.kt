// Adapter: androidx.compose.ui.node.ComposeUiNode.Companion's node factory and setters under the
// names that the screen code reads them by (hands on to W0.j_2, which reads the real ones).
package layoutnode

object NodeUpdaters {
    /** ComposeUiNode.Constructor */
    @JvmField val factory: () -> Any = W0.j_2.b

    /** ComposeUiNode.SetMeasurePolicy */
    @JvmField val setPolicy: Function2<*, *, Unit> = W0.j_2.f

    /** ComposeUiNode.SetResolvedCompositionLocals */
    @JvmField val setLocals: Function2<*, *, Unit> = W0.j_2.e

    /** ComposeUiNode.SetCompositeKeyHash */
    @JvmField val setKeyHash: Function2<*, *, Unit> = W0.j_2.g

    /** ComposeUiNode.SetModifier */
    @JvmField val setModifier: Function2<*, *, Unit> = W0.j_2.d
}
