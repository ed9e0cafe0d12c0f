package navmenu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composer
import homepage.NavBarButton
import labels.invokeComposable
import navigation.NavAction

/** The home page navigation bar's menu button. */
object ProductFormatter {
    /**
     * The wishlist and basket menu's button, in the post-compiler form, shown when [show] (the
     * config's wishlistAndBasketNavigationMenu); a tap runs [onClick].
     */
    @JvmStatic
    fun NavigationMenu(show: Boolean, onClick: NavAction, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1471552206)
        invokeComposable(c) { if (show) NavBarButton(Icons.Filled.Menu, "menu", onClick) }
        c.endRestartGroup()?.updateScope { next, _ -> NavigationMenu(show, onClick, next, changed or 1) }
    }
}
