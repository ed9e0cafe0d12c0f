package app.ui.compose4

import android.content.Context
import com.dorravex.ui.views.BasketToolbarButtonView

/**
 * View factory for the basket toolbar button.
 */
internal object BasketButtonFactory : (Context) -> BasketToolbarButtonView {
    /**
     * AndroidView calls this once, and basket counts arrive through its update callback.
     */
    override fun invoke(context: Context): BasketToolbarButtonView =
        BasketToolbarButtonView(context, null, 14, false)
}
