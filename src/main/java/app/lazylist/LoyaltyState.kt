package app.lazylist

import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.api.loyalty.LoyaltyTierSummary

/** The loyalty screen: loading, the customer's loyalty summary, or a failure to load it. */
sealed class LoyaltyState {
    object Loading : LoyaltyState()

    data class Loaded(val data: LoyaltySummaryResponse) : LoyaltyState() {
        /** The customer's tier, by its index in the configured tiers (0, the first, when the summary has none). */
        val tier: LoyaltyTier
            get() = LoyaltyTier(data.tierSummary?.tierIndex ?: 0)

        /** What the tier page's modules show: the customer's loyalty summary. */
        val pageData: LoyaltySummaryResponse
            get() = data

        /** The tier's own details, as the summary gives them. */
        val details: LoyaltyTierSummary?
            get() = data.tierSummary
    }

    object Failed : LoyaltyState()
}

/** A customer's loyalty tier: its index in the configured tiers. */
data class LoyaltyTier(val tierIndex: Int)

/** The loyalty screen's states as the screen compares with them. */
object LoyaltyLoadState {
    val loading: LoyaltyState = LoyaltyState.Loading
    val error: LoyaltyState = LoyaltyState.Failed
}
