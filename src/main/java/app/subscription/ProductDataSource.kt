package app.subscription

import app.catalog.ProductCatalog
import config.VennSharedPreferences
import dispatchers.DispatcherProvider

/**
 * Holds the dependencies ProductFetchLambda reads; it never reads dispatcherProvider.
 */
class ProductDataSource(
    val vennSharedPreferences: VennSharedPreferences,
    val productsService: ProductCatalog,
    val dispatcherProvider: DispatcherProvider
)
