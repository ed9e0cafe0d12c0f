// Adapters: Compose UI's layout node internals (androidx.compose.ui.node, internal to the library)
// under the minified names that the merged app/account/LoyaltyLionLambda.kt reads them by. D_2 is
// LayoutNode (w its NodeChain: e the chain's tail, f its head), p0_2 the chain's TailModifierNode,
// o0_2 SemanticsModifierNode (l shouldMergeDescendantSemantics, t0 shouldClearDescendantSemantics,
// j applySemantics), n_2 DelegatingNode (o its first delegate), f_2.f the pop of a pending node stack.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package W0

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.TailModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration

typealias D_2 = LayoutNode

typealias p0_2 = TailModifierNode

typealias o0_2 = SemanticsModifierNode

typealias n_2 = DelegatingNode

/** nodes, as [Chain] */
val D_2.w: Chain get() = Chain(this.nodes)

/** A layout node's modifier node chain (internal to the library): e its tail, f its head. */
class Chain(private val chain: NodeChain) {
    val e: Modifier.Node get() = chain.tail

    val f: Modifier.Node get() = chain.head
}

/** shouldMergeDescendantSemantics */
fun o0_2.l(): Boolean = shouldMergeDescendantSemantics

/** shouldClearDescendantSemantics */
fun o0_2.t0(): Boolean = shouldClearDescendantSemantics

/** applySemantics(config) */
fun o0_2.j(config: SemanticsConfiguration) = with(this) { config.applySemantics() }

/** delegate */
val n_2.o: Modifier.Node? get() = delegate

object f_2 {
    /** The last node of [stack], removed; null when the stack is absent or empty. */
    @JvmStatic
    fun f(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}
