// Adapter: the scope of a top app bar's title slot (androidx.compose.foundation.layout.RowScope)
// under the name the screens use, with RowScope's Modifier.weight in the call form they use.
package app.layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

typealias TopBarScope = RowScope

/** with(scope) { modifier.weight(weight, fill) } */
fun TopBarScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
    with(this) { modifier.weight(weight, fill) }
