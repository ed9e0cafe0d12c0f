package app.orders

import app.mapper.StorefrontClient
import app.prefs.ShopifySharedPreferences

/**
 * The signed-in customer's orders, read from the Shopify Storefront API ([client]) with the customer
 * access token kept in [shopifyPreferences]. One for the app (AppComponent.gifStore).
 */
class OrderRepository(val client: StorefrontClient, val shopifyPreferences: ShopifySharedPreferences)
