package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.dorravex.model.theme.navbar.NavigationBarTheme
import com.dorravex.model.theme.shop.ShopTheme

/** The shop screen's theme as its search bar reads it: the shop theme's navigation bar, or a plain bar. */
class ShopBarTheme(shopTheme: ShopTheme?) {
    val navigationBarTheme: NavigationBarTheme = shopTheme?.navigationBarTheme ?: NavigationBarTheme()
}

/** The shop screen's theme, which the screen provides to its search bar. */
val LocalShopTheme: ProvidableCompositionLocal<ShopBarTheme> = staticCompositionLocalOf { ShopBarTheme(null) }
