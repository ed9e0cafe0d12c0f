// Adapter: androidx.compose.ui.node.ComposeUiNode.Companion (the node factory and the setters that
// a layout's node gets from the composer) under its minified name.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package W0

import androidx.compose.ui.node.ComposeUiNode

object j_2 {
    /** ComposeUiNode.Constructor */
    @JvmField val b = ComposeUiNode.Constructor

    /** ComposeUiNode.SetModifier */
    @JvmField val d = ComposeUiNode.SetModifier

    /** ComposeUiNode.SetResolvedCompositionLocals */
    @JvmField val e = ComposeUiNode.SetResolvedCompositionLocals

    /** ComposeUiNode.SetMeasurePolicy */
    @JvmField val f = ComposeUiNode.SetMeasurePolicy

    /** ComposeUiNode.SetCompositeKeyHash */
    @JvmField val g = ComposeUiNode.SetCompositeKeyHash
}
