// Adapter: compose-ui-unit's FontScaleConverterFactory.forScale(fontScale) under the name the code
// uses: the non-linear converter for that font scale, or null where none is needed.
package fontscaling

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

object FontScaleConverters {
    @JvmStatic
    fun forScale(fontScale: Float): FontScaleConverter? = FontScaleConverterFactory.forScale(fontScale)
}
