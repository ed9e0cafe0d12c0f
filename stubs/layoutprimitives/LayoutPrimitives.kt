// Adapter: compose-foundation's Arrangement.Horizontal and BoxWithConstraints' scope under
// the names the screen code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layoutprimitives

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

typealias RowArrangement = androidx.compose.foundation.layout.Arrangement.Horizontal

/** BoxWithConstraints' content scope (BoxWithConstraintsScopeImpl) for [density] and packed [constraints]. */
class ConstraintsScope(density: Density, constraints: Long) :
    BoxWithConstraintsScope by BoxWithConstraintsScopeImpl(density, Constraints(constraints))
