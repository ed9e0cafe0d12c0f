// Adapter: Compose UI's NodeCoordinator (androidx.compose.ui.node, internal to the library) under the name
// app/ui/callbacks3/CallbackDispatcher.kt uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package layout

typealias LayoutCoordinator = androidx.compose.ui.node.NodeCoordinator
