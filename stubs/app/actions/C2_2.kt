// Adapter: androidx.compose.material's TabPosition under its minified name; its members a (the
// tab's left edge) and b (its width) are in tabrow/TabPositions.kt, out of this package, whose
// other extensions named a would make them ambiguous.
package app.actions

import androidx.compose.material.TabPosition

typealias C2_2 = TabPosition
