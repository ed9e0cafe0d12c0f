package overlays

import accountheader.AccountHeaderState
import androidx.compose.runtime.Composer
import com.dorravex.model.config.Customer
import labels.ThemedLabel
import labels.invokeComposable

/**
 * The labels of the account header's image ([kind] 6): the signed-in [customer]'s full name, unless
 * [state] hides the header's details.
 */
class OverlayContent(private val kind: Int, private val customer: Customer?, private val state: AccountHeaderState) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (customer != null && !state.hideDetails) {
            invokeComposable(composer) { ThemedLabel(text = customer.formatFullName(), theme = null) }
        }
    }
}
