// Adapter: ConstraintLayout for Compose's HorizontalAnchorable.linkTo under a minified name, called
// in its defaults form: A(anchorable, anchor, margin, mask); mask bit 2 means the margin is the
// default (0.dp); the gone margin always takes its default.
package s4

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

class c_2 private constructor() {
    companion object {
        @JvmStatic
        fun A(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) {
            anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)
        }
    }
}
