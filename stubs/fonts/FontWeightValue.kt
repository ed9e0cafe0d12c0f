// Adapter: Compose's FontWeight as the screen code's font span names its default, FontWeight.Normal.
package fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeightValue {
    /** FontWeight.Normal */
    val normal: FontWeight get() = FontWeight.Normal
}
