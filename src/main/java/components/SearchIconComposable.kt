package components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.dorravex.model.theme.base.ImageTheme
import images.RemoteImage
import images.sizedBy
import labels.invokeComposable

/**
 * Icons and images from a URL with a bundled drawable to fall back on: the search field's icon
 * (called as `SearchIconComposable(url = …)`), and network images in post-compiler form.
 */
object SearchIconComposable {
    /**
     * The image at [url]; with no URL, the bundled [backupResource] tinted with [tint]. Nothing is
     * drawn when [showSearchIcon] is false, or when there is neither URL nor backup.
     */
    @Composable
    operator fun invoke(
        url: String?,
        modifier: Modifier = Modifier,
        backupResource: Int? = null,
        showSearchIcon: Boolean = true,
        tint: ColorFilter? = null,
    ) {
        if (!showSearchIcon) return
        if (!url.isNullOrEmpty()) {
            RemoteImage(modifier = modifier, url = url)
        } else if (backupResource != null) {
            Image(painter = painterResource(backupResource), contentDescription = null, modifier = modifier, colorFilter = tint)
        }
    }

    /**
     * A network image in post-compiler form: [url] drawn by Coil and sized by [theme], showing the
     * drawable [placeholder] while it loads and [error] when it fails (with no URL, [placeholder]
     * or else [error] is shown). [contentScale] defaults to Fit. The flags and the two trailing
     * slots that callers leave at their defaults ([flag4], [flag5], [flag8], [flag9], [extra10],
     * [extra11]) do not change the drawing. [default] marks the parameters left to their
     * defaults (bit n for parameter n).
     */
    fun NetworkImage(
        modifier: Modifier?,
        url: String?,
        placeholder: Int?,
        theme: ImageTheme?,
        flag4: Boolean,
        flag5: Boolean,
        contentScale: ContentScale?,
        colorFilter: ColorFilter?,
        flag8: Boolean,
        flag9: Boolean,
        extra10: Any?,
        extra11: Any?,
        error: Int?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        val actualModifier = (if (default and 1 != 0 || modifier == null) Modifier else modifier).sizedBy(theme)
        val scale = if (default and (1 shl 6) != 0 || contentScale == null) ContentScale.Fit else contentScale
        val filter = if (default and (1 shl 7) != 0) null else colorFilter
        val placeholderId = if (default and (1 shl 2) != 0) null else placeholder
        val errorId = if (default and (1 shl 12) != 0) null else error
        invokeComposable(composer) {
            if (url.isNullOrEmpty()) {
                val fallback = placeholderId ?: errorId
                if (fallback != null) {
                    Image(painterResource(fallback), null, actualModifier, contentScale = scale, colorFilter = filter)
                }
            } else {
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    modifier = actualModifier,
                    placeholder = placeholderId?.let { painterResource(it) },
                    error = errorId?.let { painterResource(it) },
                    contentScale = scale,
                    colorFilter = filter,
                )
            }
        }
    }

    /** Same as [NetworkImage]. */
    fun image(
        modifier: Modifier?,
        url: String?,
        placeholder: Int?,
        theme: ImageTheme?,
        flag4: Boolean,
        flag5: Boolean,
        contentScale: ContentScale?,
        colorFilter: ColorFilter?,
        flag8: Boolean,
        flag9: Boolean,
        extra10: Any?,
        extra11: Any?,
        error: Int?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = NetworkImage(
        modifier, url, placeholder, theme, flag4, flag5, contentScale, colorFilter, flag8, flag9, extra10, extra11,
        error, composer, changed, changed1, default,
    )

    /** Same as [NetworkImage] (the restart lambda of a themed image calls it by this name). */
    fun ThemedImage(
        modifier: Modifier?,
        url: String?,
        placeholder: Int?,
        theme: ImageTheme?,
        flag4: Boolean,
        flag5: Boolean,
        contentScale: ContentScale?,
        colorFilter: ColorFilter?,
        flag8: Boolean,
        flag9: Boolean,
        extra10: Any?,
        extra11: Any?,
        error: Int?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = NetworkImage(
        modifier, url, placeholder, theme, flag4, flag5, contentScale, colorFilter, flag8, flag9, extra10, extra11,
        error, composer, changed, changed1, default,
    )

    /** Same as [NetworkImage] (the screen switch's back-button image calls it by this name). */
    fun render(
        modifier: Modifier?,
        url: String?,
        placeholder: Int?,
        theme: ImageTheme?,
        flag4: Boolean,
        flag5: Boolean,
        contentScale: ContentScale?,
        colorFilter: ColorFilter?,
        flag8: Boolean,
        flag9: Boolean,
        extra10: Any?,
        extra11: Any?,
        error: Int?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = NetworkImage(
        modifier, url, placeholder, theme, flag4, flag5, contentScale, colorFilter, flag8, flag9, extra10, extra11,
        error, composer, changed, changed1, default,
    )
}
