package chat

import blogs.CheckoutRepository
import app.catalog.ProductCatalog
import app.login.api.AccountApiClient
import app.prefs.ShopifySharedPreferences
import app.subscription.ProductDataSource
import category.CategoryRepository
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import config.VennConfig
import config.VennSharedPreferences
import currency.CurrencyFormatter
import io.sentry.internal.debugmeta.c_2
import navigation.NavigationHelper

/**
 * The page service of the home, page and web-view screens (their files import it as
 * `PageService`): loads the products a page lists, the option values a page's options selector
 * offers, and builds a product's shareable URL. A new one is made for each view model
 * (ServiceFactory.createChatClient).
 *
 * [wishlistRepository] and [checkoutRepository] are held for the screens' later calls; their
 * classes are not in the build yet, so they are typed loosely here.
 */
class ChatClient(
    val accountApiClient: AccountApiClient,
    val categoryRepository: CategoryRepository,
    val productDataSource: ProductDataSource,
    val navigationHelper: NavigationHelper,
    val wishlistStore: CurrencyFormatter,
    val wishlistRepository: CurrencyFormatter,
    val checkoutRepository: CheckoutRepository,
    val vennConfig: VennConfig,
    val vennSharedPreferences: VennSharedPreferences,
    val shopifySharedPreferences: ShopifySharedPreferences,
    val productCatalog: ProductCatalog,
    val debugMeta: c_2,
) {
    /**
     * The states of the products with [productIds], in the order the API returns them, at most
     * [limit] (all when null). With no ids, the related products of [state] are loaded instead;
     * the product of [state] itself is never part of the result.
     */
    suspend fun loadProducts(productIds: List<String>, state: ProductState?, limit: Int?): List<ProductState> {
        val ids = productIds.ifEmpty { state?.relatedProductIds.orEmpty() }
        return productCatalog.getProducts(ids, limit)
            .filter { it.id != state?.id }
            .map { ProductState(id = it.id, product = it) }
    }

    /**
     * The values each option (size, colour …) takes over [variations], by option name, in the
     * order they first appear; null when [state] is null or no variation has options.
     */
    fun getVariantOptions(state: ProductState?, variations: List<ProductVariationState>): Map<String, List<String>>? {
        if (state == null) return null
        val options = LinkedHashMap<String, MutableList<String>>()
        for (option in variations.flatMap { it.options }) {
            val values = options.getOrPut(option.name) { mutableListOf() }
            if (option.value !in values) values.add(option.value)
        }
        return options.ifEmpty { null }
    }

    /**
     * [productUrl] as an absolute https URL to share: one with a scheme stays as it is, one
     * without (`//shop.com/products/x` or `shop.com/products/x`) gets `https:`.
     */
    fun buildProductUrl(productUrl: String): String {
        val url = productUrl.trim()
        return when {
            url.startsWith("http://") || url.startsWith("https://") -> url
            url.startsWith("//") -> "https:$url"
            else -> "https://$url"
        }
    }
}
