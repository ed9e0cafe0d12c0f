// Adapter: compose-ui-unit's Velocity under the name the drag code uses.
package geometry

typealias PointerOffset = androidx.compose.ui.unit.Velocity
