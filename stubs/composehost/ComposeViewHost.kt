// Adapter: Compose UI's requireOwner() of a modifier node (DelegatableNodeKt, internal to compose-ui)
// as the static call that app/zenmetix/MultiDispatchFunction1.kt makes: the node's Owner, the
// AndroidComposeView that hosts it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")

package composehost

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.requireOwner

object ComposeViewHost {
    fun requireOwner(node: DelegatableNode): Owner = node.requireOwner()
}
