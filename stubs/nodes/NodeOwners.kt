// Adapter: Compose UI's requireOwner() of a modifier node (internal to the library) under the static
// name the code uses; the owner is handed on as the part the code reads, its graphics context.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package nodes

import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireOwner

object NodeOwners {
    @JvmStatic
    fun requireOwner(node: DelegatableNode): NodeOwner = NodeOwner(node.requireOwner().graphicsContext)

    /** The owner of a node, as the code reads it. */
    class NodeOwner(val graphicsContext: GraphicsContext)
}
