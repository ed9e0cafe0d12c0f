package app.lazylist

import com.dorravex.model.api.loyalty.LoyaltySummaryResponse

/** The loyalty screen: loading, the customer's loyalty summary, or a failure to load it. */
sealed class LoyaltyState {
    object Loading : LoyaltyState()

    data class Loaded(val summary: LoyaltySummaryResponse) : LoyaltyState()

    data class Failed(val message: String?) : LoyaltyState()
}
