package brands

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.callbacks.ComposableContentLambda
import colors.ColorUtils
import com.dorravex.model.theme.brands.FavouriteBrandsTheme
import labels.invokeComposable

/** The favourite brands section, in the post-compiler form that [ComposableContentLambda] 3 restarts. */
object BrandViews {
    /** The section's strip in its list's background colour (white when the theme has none). */
    @JvmStatic
    fun FavouriteBrands(theme: FavouriteBrandsTheme, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1769330154)
        val color = Color(ColorUtils.parseColor(android.graphics.Color.WHITE, theme.list?.backgroundColor))
        invokeComposable(c) { Spacer(Modifier.fillMaxWidth().height(16.dp).background(color)) }
        c.endRestartGroup()?.updateScope(ComposableContentLambda(theme, changed, 3))
    }
}
