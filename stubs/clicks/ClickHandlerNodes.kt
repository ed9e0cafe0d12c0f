// Adapter: Compose foundation's clickable and combined-clickable nodes (internal to the library) under
// the names the code uses, with the click handlers they hold.
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
)

package clicks

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.ClickNodeAccess
import androidx.compose.foundation.CombinedClickableNode

typealias ClickHandlerNode = AbstractClickableNode
typealias LongClickHandlerNode = CombinedClickableNode

val AbstractClickableNode.onClick: () -> Unit
    get() = ClickNodeAccess.onClick(this)

val CombinedClickableNode.onLongClick: (() -> Unit)?
    get() = ClickNodeAccess.onLongClick(this)
