package app.subscription

import app.login.api.ShopApi
import app.prefs.ShopifySharedPreferences

/**
 * The product subscriptions of the platform API ([api]: /subscriptions, the customer portal) for the
 * customer signed in through [shopifyPreferences]. One for the app (AppComponent.chatRepositoryLazy).
 */
class SubscriptionDataSource(val api: ShopApi, val shopifyPreferences: ShopifySharedPreferences)
