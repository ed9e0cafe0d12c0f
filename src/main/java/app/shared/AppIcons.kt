package app.shared

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import com.dorravex.android.R
import com.dorravex.model.theme.plp.ProductCellTheme

/**
 * The app's built-in icons ([locals.LocalAppIcons] provides them to the screens).
 */
object AppIcons {

    /** The icon shown where no configured image is given (Material's filled info icon). */
    fun defaultIcon(): ImageVector = Icons.Filled.Info

    /** A product cell's add-to-basket icon: the basket drawable (a cell [theme] names no icon of its own). */
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun addToBasketIcon(theme: ProductCellTheme?): Painter? = painterResource(R.drawable.ic_toolbar_basket)

    /** The shop's logo: the home header's logo drawable. */
    @Composable
    fun logo(): Painter? = painterResource(R.drawable.ic_home_logo)
}
