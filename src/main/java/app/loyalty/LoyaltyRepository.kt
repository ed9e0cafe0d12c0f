package app.loyalty

import app.login.api.ShopApi

/**
 * The customer's loyalty account of the platform API ([api]: /loyalty/summary, the wallet pass).
 * One for the app (AppComponent.backoffLazy).
 */
class LoyaltyRepository(val api: ShopApi)
