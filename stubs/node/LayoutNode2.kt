// Adapter: Compose UI's LayoutNodeLayoutDelegate (internal to the library) under the short name the code
// uses; its coordinator() is in stubs/io/sentry/H1ComposeMembers.kt.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package node

typealias LayoutNode2 = androidx.compose.ui.node.LayoutNodeLayoutDelegate
