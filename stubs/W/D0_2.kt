// Stand-in for Compose foundation's text field minimum size state (TextFieldSize, internal to the
// library, whose constructor and fields the code can't reach) in the form the code builds and
// updates it in: a the layout direction, b the density, c the font family resolver, d the resolved
// text style, e the resolved typeface and f the minimum size (an IntSize, packed) that they give.
package W

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class D0_2 {
    @JvmField var a: LayoutDirection? = null
    @JvmField var b: Density? = null
    @JvmField var c: FontFamily.Resolver? = null
    @JvmField var d: TextStyle? = null
    @JvmField var e: Any? = null
    @JvmField var f: Long = 0L
}
