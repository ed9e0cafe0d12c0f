// Adapter: Compose UI graphics' BlendModeColorFilterHelper (API 29+), which builds the platform
// android.graphics.BlendModeColorFilter for a colour and a Compose blend-mode value.
package graphics

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.ColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

class BlendFilterFactory private constructor() {
    /**
     * BlendModeColorFilter(color, blendMode): Compose's blend-mode values (Clear 0, Src 1 … SrcIn 5 …
     * Luminosity 28) run in the order of android.graphics.BlendMode's constants.
     */
    fun create(color: Color, blendMode: Int): ColorFilter =
        BlendModeColorFilter(color.toArgb(), BlendMode.values()[blendMode])

    companion object {
        @JvmField val instance = BlendFilterFactory()
    }
}
