package auth.error

import app.login.api.AccountApiClient
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import config.VennConfig
import config.VennSharedPreferences

/**
 * The loyalty programme over the platform API ([endpoint]), with the customer's stored data in
 * [preferences] and the store's settings in [config]; the login and loyalty screens are handed
 * their own instance.
 */
class LoyaltyService(
    val endpoint: AccountApiClient,
    val preferences: VennSharedPreferences,
    val config: VennConfig,
) {
    /**
     * The customer's loyalty summary (their tier) from loyalty/summary, kept in [preferences] for
     * the basket's points; null for an empty answer. A failed call throws.
     */
    suspend fun summary(): LoyaltySummaryResponse? =
        endpoint.getCategories().also { preferences.setLoyaltySummary(it) }

    /** The address of the customer's Google Wallet pass (loyalty/generateWalletPass/android). */
    suspend fun walletPassUrl(): String? = endpoint.getTier()?.walletUrl
}
