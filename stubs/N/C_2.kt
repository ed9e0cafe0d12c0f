// Adapter: compose-foundation-layout's AspectRatioKt under its minified name.
package N

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

object C_2 {
    /** aspectRatio(ratio) */
    @JvmStatic fun a(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}
