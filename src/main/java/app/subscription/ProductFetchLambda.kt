/*
 * Loads catalog products for the recently viewed ids stored in preferences.
 */
package app.subscription

suspend fun ProductFetchLambda(source: ProductDataSource): Any? {
    val ids = source.vennSharedPreferences.getRecentlyViewed()
    return source.productsService.getProducts(ids, null)
}
