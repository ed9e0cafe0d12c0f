package slots

import androidx.compose.runtime.Composer
import com.dorravex.model.theme.orders.OrderTheme
import labels.Labels

/**
 * A slot of a screen's bar, drawn from [theme] (with the screen's [config], a content.UiConfig);
 * [role] 25 is the orders bar's leading slot when its theme sets no leading options: the theme's
 * back button label.
 */
class SlotLambda(private val role: Int, private val theme: Any?, private val config: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (role) {
            25 -> {
                val backButton = (theme as OrderTheme).navigationBar.backButton
                Labels.label(
                    null, null, 0, 0, backButton?.text ?: "‹", backButton, null, null, null, null, false, 0, null, false, "Back",
                    composer, 0, 0, 0,
                )
            }
        }
    }
}
