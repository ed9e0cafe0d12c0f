// Adapter: ConstraintLayout for Compose's VerticalAnchorable.linkTo under a minified name, with the
// default margins: C(anchorable, anchor).
package s4

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

class e_2 private constructor() {
    companion object {
        @JvmStatic
        fun C(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor) {
            anchorable.linkTo(anchor)
        }
    }
}
