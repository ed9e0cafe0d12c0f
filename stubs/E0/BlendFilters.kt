// Adapter: Compose UI graphics' blend-mode colour filters under the minified names that the code
// calls them by: m is BlendModeColorFilter(color, blendMode, nativeFilter), n_2.a the API 29
// helper that builds the platform filter, and P_2's J and M are Color.toArgb and the blend mode's
// PorterDuff mode. They hand on to the graphics package's adapters.
package E0

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import graphics.BlendColorFilter
import graphics.BlendFilterFactory
import graphics.ColorHelpers

/** BlendModeColorFilter(color, BlendMode(blendMode), nativeFilter) */
fun m(color: Color, blendMode: Int, nativeFilter: android.graphics.ColorFilter): ColorFilter =
    BlendColorFilter(color, blendMode, nativeFilter)

object n_2 {
    /** BlendModeColorFilterHelper */
    @JvmField val a = Helper

    object Helper {
        /** BlendModeColorFilter(color, blendMode) (platform, API 29+) */
        fun a(color: Color, blendMode: Int): android.graphics.ColorFilter =
            BlendFilterFactory.instance.create(color, blendMode)
    }
}

/** color.toArgb() */
fun P_2.J(color: Color): Int = ColorHelpers.toArgb(color)

/** BlendMode(blendMode).toPorterDuffMode() */
fun P_2.M(blendMode: Int): PorterDuff.Mode = ColorHelpers.toPorterDuffMode(blendMode)
