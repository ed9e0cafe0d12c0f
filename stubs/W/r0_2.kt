// Adapter: Compose foundation's TextFieldDelegate.kt top-level functions under their minified class
// name; b is computeSizeForDefaultText (internal to the library): the size of a one-line default
// text in the style, packed as IntSize's long.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package W

import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

object r0_2 {
    /** computeSizeForDefaultText(style, density, fontFamilyResolver), packed */
    @JvmStatic
    fun b(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): Long =
        computeSizeForDefaultText(style, density, fontFamilyResolver).packedValue
}
