// Adapter: compose-ui's LayoutDirection under the name the code uses.
package units

typealias LayoutDir = androidx.compose.ui.unit.LayoutDirection
