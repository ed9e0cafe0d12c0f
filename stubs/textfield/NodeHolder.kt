// Stand-in: Compose foundation's legacy text input service adapter, reduced to what the code reads: the
// modifier node of the text field that is registered with it (none while no field is focused).
package textfield

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatableNode

class NodeHolder {
    var node: Node? = null

    /** A text field's input node: its field state and selection manager, and its composition locals. */
    interface Node : CompositionLocalConsumerModifierNode, DelegatableNode {
        val primaryState: Any?
        val secondaryState: Any?
    }
}
