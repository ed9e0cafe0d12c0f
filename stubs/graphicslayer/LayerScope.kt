// Adapter: Compose UI's GraphicsLayerScope (androidx.compose.ui.graphics) under the name
// app/ui/callbacks3/CallbackDispatcher.kt uses.
package graphicslayer

typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
