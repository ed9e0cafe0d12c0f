package app.basket.items

import app.login.api.AccountApiClient
import app.catalog.ProductCatalog
import app.prefs.ShopifySharedPreferences
import basket.BasketItemMapper
import config.VennSharedPreferences
import currency.CurrencyHandler

/**
 * The objects that the basket's line items need, set one by one after construction (the injector
 * fills each before handing it on).
 */
class BasketItemDependencies {
    lateinit var basketItemMapper: BasketItemMapper
    lateinit var productCatalog: ProductCatalog
    lateinit var endpoint: AccountApiClient
    lateinit var vennSharedPreferences: VennSharedPreferences
    lateinit var currencyHandler: CurrencyHandler
    lateinit var shopifyPreferences: ShopifySharedPreferences
}
