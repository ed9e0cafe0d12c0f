// Adapter: Compose UI's Placeable and its placement scope under the names the code uses;
// placeRelative(placeable, position) is the scope's Placeable.placeRelative(position).
package placement

import androidx.compose.ui.unit.IntOffset

typealias Placeable = androidx.compose.ui.layout.Placeable

typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope

fun PlacementScope.placeRelative(placeable: Placeable, position: IntOffset) = placeable.placeRelative(position)
