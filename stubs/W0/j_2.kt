// Adapter: androidx.compose.ui.node.ComposeUiNode.Companion (the node factory and the setters that
// a layout's node gets from the composer) under its minified name. ComposeUiNode is internal to
// compose-ui, so the fields are typed as plain functions.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package W0

import androidx.compose.ui.node.ComposeUiNode

object j_2 {
    /** ComposeUiNode.Constructor */
    @JvmField val b: () -> Any = ComposeUiNode.Constructor

    /** ComposeUiNode.SetModifier */
    @JvmField val d: Function2<*, *, Unit> = ComposeUiNode.SetModifier

    /** ComposeUiNode.SetResolvedCompositionLocals */
    @JvmField val e: Function2<*, *, Unit> = ComposeUiNode.SetResolvedCompositionLocals

    /** ComposeUiNode.SetMeasurePolicy */
    @JvmField val f: Function2<*, *, Unit> = ComposeUiNode.SetMeasurePolicy

    /** ComposeUiNode.SetCompositeKeyHash */
    @JvmField val g: Function2<*, *, Unit> = ComposeUiNode.SetCompositeKeyHash
}
