// Helper of the adapter B.e_2 (its t): Compose UI's hit test of a drag-and-drop node, which the
// library keeps private (DragAndDropNode.kt's DragAndDropModifierNode.contains(position)): true when
// the node is attached and the position (an Offset's packed value, in root coordinates) lies within
// its layout's bounds.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("DragAndDropHitTest")

package B

import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutNode

fun dragAndDropNodeContains(node: DragAndDropModifierNode, packedPosition: Long): Boolean {
    if (!node.node.isAttached) return false
    val coordinates = node.requireLayoutNode().coordinates
    if (!coordinates.isAttached) return false
    val position = Offset(packedPosition)
    val topLeft = coordinates.positionInRoot()
    val x2 = topLeft.x + coordinates.size.width
    val y2 = topLeft.y + coordinates.size.height
    return position.x in topLeft.x..x2 && position.y in topLeft.y..y2
}
