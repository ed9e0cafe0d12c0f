// Adapter: Compose UI's drag-and-drop manager (androidx.compose.ui.draganddrop.DragAndDropManager,
// the owner's dragAndDropManager; on Android the private DragAndDropModifierOnDragListener) under its
// minified name; b is its set of interested nodes, read only through contains (the library's
// isInterestedNode). Internal, as the library's type is.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package X0

import androidx.compose.ui.draganddrop.DragAndDropManager
import androidx.compose.ui.draganddrop.DragAndDropModifierNode

internal typealias n0_2 = DragAndDropManager

/** interestedNodes */
internal val DragAndDropManager.b: InterestedNodes get() = InterestedNodes(this)

/** The manager's interested nodes, asked one node at a time. */
internal class InterestedNodes(private val manager: DragAndDropManager) {
    operator fun contains(node: DragAndDropModifierNode): Boolean = manager.isInterestedNode(node)
}
