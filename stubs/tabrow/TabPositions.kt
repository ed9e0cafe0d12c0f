// Adapter: the members of androidx.compose.material's TabPosition (app.actions.C2_2) under their
// minified names: a is the tab's left edge and b its width.
package tabrow

import androidx.compose.material.TabPosition
import androidx.compose.ui.unit.Dp

/** left */
val TabPosition.a: Dp get() = left

/** width */
val TabPosition.b: Dp get() = width
