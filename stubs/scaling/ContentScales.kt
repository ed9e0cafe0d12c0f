// Adapter: compose-ui's ContentScale constants under the name the code uses.
package scaling

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField
    val crop: ContentScale = ContentScale.Crop

    /** ContentScale.Fit, the default scale of Image and AsyncImage */
    @JvmField
    val defaultScale: ContentScale = ContentScale.Fit
}
