// Adapter: Compose UI's LayoutNode (internal to the library; its users suppress INVISIBLE_REFERENCE, as
// Sentry's Compose helper does) under the short name the code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package node

typealias LayoutNode = androidx.compose.ui.node.LayoutNode
