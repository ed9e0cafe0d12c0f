package auth.error

import app.login.api.AccountApiClient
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
)
