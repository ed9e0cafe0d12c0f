// Adapter: Compose UI's Placeable under the name the code uses.
package layout

typealias Placeable = androidx.compose.ui.layout.Placeable
