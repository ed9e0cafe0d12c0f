package app.subscription

import androidx.compose.runtime.Composer
import app.ui.callbacks2.ActionLambda
import com.dorravex.model.theme.base.LabelTheme
import labels.invokeComposable

/** The product tray's views (ProductViews.kt) for post-compiler code that calls them with an explicit composer. */
object ProductViews {
    /** [app.subscription.AddToBasketButton] in [theme], running [onClick]. */
    @JvmStatic
    fun AddToBasketButton(theme: LabelTheme, onClick: ActionLambda, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.subscription.AddToBasketButton(theme, onClick) }
}
