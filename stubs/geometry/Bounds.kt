// Adapter: Compose UI's Rect under the name app/ui/callbacks2/ActionLambda.kt uses.
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
