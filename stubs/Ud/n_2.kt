// Adapter: the app's network images under the minified class name that the code calls them by: a the
// themed network image with placeholder and error drawables (components.SearchIconComposable.NetworkImage),
// c the remote image (images.RemoteImageCalls.RemoteImage).
package Ud

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.dorravex.model.theme.base.ImageTheme
import components.SearchIconComposable
import images.RemoteImageCalls

object n_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, url: String?, placeholder: Int?, theme: ImageTheme?, flag4: Boolean, flag5: Boolean,
        contentScale: ContentScale?, colorFilter: ColorFilter?, flag8: Boolean, flag9: Boolean, extra10: Any?,
        extra11: Any?, error: Int?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = SearchIconComposable.NetworkImage(
        modifier, url, placeholder, theme, flag4, flag5, contentScale, colorFilter, flag8, flag9, extra10, extra11,
        error, composer, changed, changed1, default,
    )

    @JvmStatic
    fun c(
        modifier: Modifier?, url: String?, theme: ImageTheme?, flag3: Boolean, contentScale: ContentScale?, flag5: Boolean,
        colorFilter: Any?, extra: Any?, composer: Composer, changed: Int, default: Int,
    ) = RemoteImageCalls.RemoteImage(modifier, url, theme, flag3, contentScale, flag5, colorFilter, extra, composer, changed, default)
}
