package images

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dorravex.model.theme.base.ImageTheme

/**
 * An image loaded from [url] (Coil). The image [theme] sets its padding, its width in dp and its
 * height as a multiple of the width; without a theme the image takes the size [modifier] gives.
 * A null or empty URL draws nothing.
 */
@Composable
fun RemoteImage(
    modifier: Modifier = Modifier,
    url: String?,
    theme: ImageTheme? = null,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) {
    if (url.isNullOrEmpty()) return
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier.sizedBy(theme),
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}

/**
 * This modifier with the image [theme]'s padding, width in dp and height as a multiple of the
 * width (an aspect ratio); a null theme changes nothing.
 */
fun Modifier.sizedBy(theme: ImageTheme?): Modifier {
    var sized = this
    theme?.padding?.let {
        sized = sized.padding(start = it.left.dp, top = it.top.dp, end = it.right.dp, bottom = it.bottom.dp)
    }
    theme?.width?.let { sized = sized.width(it.dp) }
    theme?.heightMultiplier?.takeIf { it > 0f }?.let { sized = sized.aspectRatio(1f / it) }
    return sized
}

/** [RemoteImage] for callers that name the URL `model` (its text is the URL) and the theme `imageTheme`. */
@JvmName("RemoteImageModel")
@Composable
fun RemoteImage(modifier: Modifier = Modifier, model: Any?, imageTheme: ImageTheme?) =
    RemoteImage(modifier = modifier, url = model?.toString(), theme = imageTheme)

/** [RemoteImage] for callers that name the theme `imageTheme`. */
@JvmName("RemoteImageThemed")
@Composable
fun RemoteImage(modifier: Modifier = Modifier, url: String?, imageTheme: ImageTheme?) =
    RemoteImage(modifier = modifier, url = url, theme = imageTheme)

/** [RemoteImage] for callers that name the URL `imageUri`. */
@JvmName("RemoteImageUri")
@Composable
fun RemoteImage(
    imageUri: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
) = RemoteImage(modifier = modifier, url = imageUri, contentScale = contentScale, colorFilter = colorFilter)

/**
 * [RemoteImage] for callers that give a [placeholder] drawable resource, drawn while the image
 * loads or when it fails; with no URL the placeholder alone is drawn, with neither nothing.
 */
@JvmName("RemoteImagePlaceholder")
@Composable
fun RemoteImage(modifier: Modifier = Modifier, url: String?, placeholder: Int?) {
    if (url.isNullOrEmpty() && placeholder == null) return
    val painter = placeholder?.let { androidx.compose.ui.res.painterResource(it) }
    AsyncImage(
        model = url?.takeIf { it.isNotEmpty() },
        contentDescription = null,
        modifier = modifier,
        placeholder = painter,
        error = painter,
        fallback = painter,
    )
}
