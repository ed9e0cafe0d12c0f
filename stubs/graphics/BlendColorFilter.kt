// Adapter: Compose UI graphics' BlendModeColorFilter(color, blendMode, nativeColorFilter), the
// internal constructor that wraps an already-built platform filter, under the name that the screen
// code calls it by.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color

/** BlendModeColorFilter(color, BlendMode(blendMode), nativeColorFilter) */
fun BlendColorFilter(color: Color, blendMode: Int, nativeColorFilter: android.graphics.ColorFilter): BlendModeColorFilter =
    BlendModeColorFilter(color, BlendMode(blendMode), nativeColorFilter)
