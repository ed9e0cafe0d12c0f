// Adapter: Compose UI's Placeable under its minified name.
package U0

typealias W_2 = androidx.compose.ui.layout.Placeable
