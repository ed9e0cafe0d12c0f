// Adapter: compose-ui's ContentScale constants under the name the code uses.
package scaling

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    /** A brand's remote image fills its cell, cropping the overflow (ContentScale.Crop). */
    @JvmField
    val remoteScale: ContentScale = ContentScale.Crop

    /** The placeholder shown without an image fits its cell (ContentScale.Fit). */
    @JvmField
    val placeholderScale: ContentScale = ContentScale.Fit

    @JvmField
    val crop: ContentScale = ContentScale.Crop

    /** ContentScale.Fit, the default scale of Image and AsyncImage */
    @JvmField
    val defaultScale: ContentScale = ContentScale.Fit

    /** A category cell's thumbnail fills its square cell, cropping the overflow (ContentScale.Crop). */
    @JvmField
    val thumbnail: ContentScale = ContentScale.Crop

    /** A category banner spans the cell's width at the image's own aspect ratio (ContentScale.FillWidth). */
    @JvmField
    val banner: ContentScale = ContentScale.FillWidth
}
