// Adapter: Compose UI's Rect (androidx.compose.ui.geometry.Rect) under the short name the code uses.
package geometry

typealias ScrollPosition = androidx.compose.ui.geometry.Rect
