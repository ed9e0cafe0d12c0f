// Adapter: androidx.compose.ui.layout.ContentScale.Companion under its minified name; the fields
// keep the companion's order (a Crop, b Fit, c FillHeight, d FillWidth, e Inside, f None,
// g FillBounds).
package U0

import androidx.compose.ui.layout.ContentScale

object i_2 {
    /** ContentScale.Fit */
    @JvmField val b: ContentScale = ContentScale.Fit

    /** ContentScale.FillWidth */
    @JvmField val d: ContentScale = ContentScale.FillWidth

    /** ContentScale.FillBounds */
    @JvmField val g: ContentScale = ContentScale.FillBounds
}
