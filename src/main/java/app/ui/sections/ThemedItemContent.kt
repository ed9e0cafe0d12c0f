package app.ui.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import colors.ColorUtils
import com.dorravex.model.theme.brands.FavouriteBrandsTheme
import labels.invokeComposable

/**
 * A themed single item of a lazy list (the body of `item { … }`); role 1 is the favourite brands
 * list's footer: a closing strip in the list's background colour (white when the theme has none).
 */
class ThemedItemContent(
    private val theme: FavouriteBrandsTheme?,
    private val role: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        check(role == 1) { "No themed item role $role" }
        val color = Color(ColorUtils.parseColor(android.graphics.Color.WHITE, theme?.list?.backgroundColor))
        invokeComposable(composer) { Spacer(Modifier.fillMaxWidth().height(16.dp).background(color)) }
    }
}
