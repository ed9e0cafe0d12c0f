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

    /** [RemoteImage] under the name the screens' switch calls it by. */
    @JvmStatic
    fun image(
        modifier: Modifier?, url: String?, theme: ImageTheme?, flag3: Boolean, contentScale: ContentScale?, flag5: Boolean,
        colorFilter: Any?, extra: Any?, composer: Composer, changed: Int, default: Int,
    ) = RemoteImage(modifier, url, theme, flag3, contentScale, flag5, colorFilter, extra, composer, changed, default)

    /** [RemoteImage] under the name the loyalty tier and the calendar call it by. */
    @JvmStatic
    fun ThemedImage(
        modifier: Modifier?, url: String?, theme: ImageTheme?, flag3: Boolean, contentScale: ContentScale?, flag5: Boolean,
        colorFilter: Any?, extra: Any?, composer: Composer, changed: Int, default: Int,
    ) = RemoteImage(modifier, url, theme, flag3, contentScale, flag5, colorFilter, extra, composer, changed, default)

    /** [RemoteImage] under the name the lazy lists' items call it by. */
    @JvmStatic
    fun ImageSection(
        modifier: Modifier?, url: String?, theme: ImageTheme?, flag3: Boolean, contentScale: ContentScale?, flag5: Boolean,
        colorFilter: Any?, extra: Any?, composer: Composer, changed: Int, default: Int,
    ) = RemoteImage(modifier, url, theme, flag3, contentScale, flag5, colorFilter, extra, composer, changed, default)

    /** [url] drawn in [modifier]'s size with [contentScale]; the flag and the last argument change nothing. */
    @JvmStatic
    fun sizedImage(
        modifier: Modifier?, url: String?, flag: Boolean, contentScale: ContentScale?, extra: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = RemoteImage(modifier, url, null, flag, contentScale, false, null, extra, composer, changed, 0)

    /**
     * A banner: [url] across [modifier] with [contentScale] (parameter 6). The other arguments have
     * no counterpart in the app's [RemoteImage] and change nothing.
     */
    @JvmStatic
    fun bannerImage(
        modifier: Modifier?, url: String?, p2: Any?, p3: Any?, p4: Boolean, p5: Boolean, contentScale: ContentScale?,
        p7: Any?, p8: Boolean, p9: Boolean, p10: Any?, p11: Any?, p12: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = RemoteImage(modifier, url, null, p4, contentScale, p5, null, p7, composer, changed, 0)

    /** [bannerImage]'s arguments, under the name the brands' favourite image calls it by. */
    @JvmStatic
    fun sizedImage(
        modifier: Modifier?, url: String?, p2: Any?, p3: Any?, p4: Boolean, p5: Boolean, contentScale: ContentScale?,
        p7: Any?, p8: Boolean, p9: Boolean, p10: Any?, p11: Any?, p12: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = bannerImage(modifier, url, p2, p3, p4, p5, contentScale, p7, p8, p9, p10, p11, p12, composer, changed, changed1, default)

    /** [RemoteImage]'s arguments, under the name a category's menu banner calls it by. */
    @JvmStatic
    fun bannerImage(
        modifier: Modifier?, url: String?, theme: ImageTheme?, flag3: Boolean, contentScale: ContentScale?, flag5: Boolean,
        colorFilter: Any?, extra: Any?, composer: Composer, changed: Int, default: Int,
    ) = RemoteImage(modifier, url, theme, flag3, contentScale, flag5, colorFilter, extra, composer, changed, default)
}
