/*
 * Composes the account header as one column from two optional sources: the form state's customer
 * and the loyalty card. Each part is drawn only when its source is present, so with both null the
 * column stays empty, and with only a card the name and email are left out.
 */
package accountheader

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.core.LocalFormat
import accountstate.AccountDetailsState
import app.navigation.NavigationHandler
import labels.invokeComposable
import loyaltydata.LoyaltyCardState
import navigation.ActionBarType
import resources.StringResources

/** The account screen's header, in the post-compiler form that callbacks' ScreenRenderer 12 restarts. */
object AccountHeaderView {
    /**
     * The customer's full name and email of [state]; with a [loyaltyCard], its tier, points and the
     * points' worth ([formatter]).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun header(
        modifier: Modifier?, state: AccountDetailsState?, strings: StringResources?, loyaltyCard: LoyaltyCardState?,
        formatter: LocalFormat?, handler: NavigationHandler?, actionBarType: ActionBarType?, composer: Composer?, changed: Int,
    ) = invokeComposable(composer!!) {
        val customer = state?.customer
        // A null modifier falls back to a plain Modifier.
        Column(modifier ?: Modifier) {
            if (customer != null) {
                Text(customer.formatFullName(), fontWeight = FontWeight.Bold)
                customer.email?.let { Text(it) }
            }
            if (loyaltyCard != null) {
                loyaltyCard.tierName?.let { Text(it, fontWeight = FontWeight.Bold) }
                // The worth needs a balance, an amount that parses as a decimal and a formatter;
                // if any is missing it is null and listOfNotNull drops it, so 120 points with
                // amount "abc" show just "120", while a formatted worth is appended after " · ".
                val worth = loyaltyCard.balance?.amount?.toBigDecimalOrNull()
                    ?.let { formatter?.formatPrice(it, loyaltyCard.balance.currencyCode) }
                Text(listOfNotNull(loyaltyCard.points.toString(), worth).joinToString(" · "))
            }
        }
    }
}
