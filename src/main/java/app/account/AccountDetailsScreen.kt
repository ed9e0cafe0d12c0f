package app.account

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.dorravex.android.R
import com.dorravex.model.vlayout.LoyaltyTier
import labels.ThemedLabel
import labels.invokeComposable

/** The account screen's loyalty tier part, in the post-compiler form its restart calls. */
object AccountDetailsScreen {
    /** The loyalty tier's details link; a tap hands the [tier] to [onTierClick] (which opens its link). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LoyaltyTierDetails(tier: LoyaltyTier, onTierClick: Function1<*, *>, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            ThemedLabel(text = stringResource(R.string.loyalty_tier_details), theme = null, onClick = {
                (onTierClick as (LoyaltyTier) -> Any?).invoke(tier)
            })
        }
}
