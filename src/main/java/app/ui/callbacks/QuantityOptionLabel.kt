package app.ui.callbacks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import labels.ThemedLabel
import labels.invokeComposable

/** The text of one entry of the quantity menu: the [quantity], in the selector's drop-down style. */
class QuantityOptionLabel(private val quantity: Int, private val theme: SubscriptionSelectorTheme?) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            invokeComposable(composer) { ThemedLabel(text = quantity.toString(), theme = theme?.dropdown) }
        }
    }
}
