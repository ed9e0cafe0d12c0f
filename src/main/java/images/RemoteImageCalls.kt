package images

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.dorravex.model.theme.base.ImageTheme
import labels.invokeComposable

/**
 * [RemoteImage] for post-compiler code that calls it by its compiled facade (`RemoteImageKt`) with
 * an explicit composer, its `$changed` flags and the `$default` bits in [default] (bit i set: parameter
 * i takes its default).
 */
object RemoteImageCalls {

    /**
     * Draws [url] with the image [theme] and [contentScale] (Fit by default) and, when parameter 6 is
     * a colour filter, tints it. The two flags and the last argument have no counterpart in the app's
     * [RemoteImage] and change nothing.
     */
    @JvmStatic
    fun RemoteImage(
        modifier: Modifier?,
        url: String?,
        theme: ImageTheme?,
        flag3: Boolean,
        contentScale: ContentScale?,
        flag5: Boolean,
        colorFilter: Any?,
        extra: Any?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        fun isDefault(bit: Int) = default and (1 shl bit) != 0
        val m = if (isDefault(0)) Modifier else modifier ?: Modifier
        val t = if (isDefault(2)) null else theme
        val scale = if (isDefault(4)) ContentScale.Fit else contentScale ?: ContentScale.Fit
        val filter = if (isDefault(6)) null else colorFilter as? ColorFilter
        composer.startRestartGroup(-1190310546)
        invokeComposable(composer) {
            RemoteImage(modifier = m, url = url, theme = t, contentScale = scale, colorFilter = filter)
        }
        composer.endRestartGroup()?.updateScope { next, _ ->
            RemoteImage(modifier, url, theme, flag3, contentScale, flag5, colorFilter, extra, next, changed or 1, default)
        }
    }
}
