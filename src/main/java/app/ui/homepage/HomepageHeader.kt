package app.ui.homepage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.products.carousel.HomepageNavContent
import app.ui.callbacks.LoyaltyPointsLambda
import app.ui.state.HeaderState
import com.dorravex.model.theme.homepage.HomepageSwitcherTheme
import com.dorravex.model.theme.homepage.HomepageThemeNavLogo
import labels.invokeComposable
import locals.LocalVennConfig
import navigation.NavAction

/** The home page's header, in the post-compiler form; [LoyaltyPointsLambda] kind 1 restarts it. */
object HomepageHeader {
    /**
     * The home page navigation bar ([HomepageNavContent] mode 1, laid out by a ConstraintLayout):
     * the settings, shop and account buttons on its left as the config shows them ([onSettings],
     * [onShop], [onAccount]), the [logo] in the middle, and on its right the wishlist-and-basket
     * menu ([onWishlist]), the shop button or the [switcherTheme]'s icon (its tap: [state]'s
     * switch), the basket button with [basketCount], and the blog button ([onBlog]).
     */
    @JvmStatic
    fun Header(
        basketCount: Int,
        logo: HomepageThemeNavLogo?,
        switcherTheme: HomepageSwitcherTheme?,
        onSettings: NavAction?,
        onShop: NavAction?,
        onAccount: NavAction?,
        onWishlist: NavAction?,
        state: HeaderState?,
        onBlog: NavAction?,
        composer: Composer,
        changed: Int,
    ) {
        val c = composer.startRestartGroup(-1317526884)
        invokeComposable(c) {
            val config = LocalVennConfig.current
            val contentTracker = remember { mutableStateOf<Any?>(Unit, neverEqualPolicy()) }
            val recomposeScope = currentRecomposeScope
            ConstraintLayout(Modifier.fillMaxWidth().height(56.dp)) {
                HomepageNavContent(
                    contentTracker, y1.g_2(this), recomposeScope::invalidate, logo, config, onSettings as NavAction, 0,
                    onShop as NavAction, onAccount as NavAction, onWishlist as NavAction, switcherTheme,
                    { state?.onSwitch?.invoke() }, 0, currentComposer, basketCount, onBlog as NavAction,
                ).invoke(currentComposer, 0)
            }
        }
        c.endRestartGroup()?.updateScope(
            LoyaltyPointsLambda(basketCount, logo, switcherTheme, onSettings, onShop, onAccount, onWishlist, state, onBlog, changed),
        )
    }
}
