// Adapter: Compose UI's Canvas (androidx.compose.ui.graphics) under the name app/ui/callbacks3/CallbackDispatcher.kt uses.
package drawing

typealias DrawTarget = androidx.compose.ui.graphics.Canvas
