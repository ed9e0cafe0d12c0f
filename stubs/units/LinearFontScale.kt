// Adapter: compose-ui-unit's LinearFontScaleConverter (internal there) written out: sp and dp differ
// by the font scale factor.
package units

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

data class LinearFontScale(private val fontScale: Float) : FontScaleConverter {
    override fun convertSpToDp(sp: Float): Float = sp * fontScale

    override fun convertDpToSp(dp: Float): Float = dp / fontScale
}
