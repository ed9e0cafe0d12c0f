package com.dorravex.ui.discover

import analytics.AnalyticsRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.result
import app.login.api.AccountApiClient
import app.login.api.ShopApi
import basket.BasketItemMapper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.dorravex.model.api.Category
import com.dorravex.model.shared.product.ProductState
import content.ShopContent
import shop.ShopUiState
import com.dorravex.model.shared.ImagePreferenceContext
import config.VennConfig
import config.VennSharedPreferences
import currency.CurrencyFormatter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * View model of the shop (discover) screen: categories and products from [vennEndpoint], saved to the
 * wishlist through [wishlistRepository] or put in the basket through [basketRepository].
 */
class ShopViewModel(
    val vennConfig: VennConfig,
    val vennEndpoint: AccountApiClient,
    val wishlistRepository: CurrencyFormatter,
    val basketRepository: BasketItemMapper,
    val vennSharedPreferences: VennSharedPreferences,
    val analyticsRepository: AnalyticsRepository,
    val imagePreferenceContext: ImagePreferenceContext,
) : ViewModel() {

    /** The shop's categories, once loaded ([loadCategories]). */
    val categories: MutableStateFlow<List<Category>> = MutableStateFlow(emptyList())

    /** Why the categories could not be loaded, or null. */
    val error: MutableStateFlow<String?> = MutableStateFlow(null)

    private val loaded: StateFlow<List<Category>>
        get() = categories

    /** Loads the shop's categories (the first [limit]) unless they are loaded. */
    fun loadCategories(limit: Int = 50) {
        if (loaded.value.isNotEmpty()) return
        viewModelScope.launch {
            try {
                categories.value = result((vennEndpoint.target as ShopApi).getCategoriesByIds("", limit, 1)).orEmpty()
                error.value = null
                uiState.update { it.copy(categories = categories.value, error = null) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = e.message ?: "The categories could not be loaded"
                uiState.update { it.copy(error = error.value) }
            }
        }
    }

    /** The shop screen's state: the categories, the search query and the "discover more" option. */
    val uiState: MutableStateFlow<ShopUiState> = MutableStateFlow(ShopUiState())

    /** The products of the "discover more" option picked last. */
    val shopContent: MutableState<ShopContent> = mutableStateOf(ShopContent())

    /** Whether a customer is signed in (the screen shows their wishlist button). */
    val loggedIn: MutableState<Boolean> = mutableStateOf(false)

    /** The products tapped on the shop screen, for the screen to open. */
    val openProduct = MutableSharedFlow<ProductState>(extraBufferCapacity = 1)

    /** Opens [product]'s page. */
    fun onItemClicked(product: ProductState) {
        openProduct.tryEmit(product)
    }

    fun setSearchQuery(query: String) {
        uiState.update { it.copy(query = query) }
    }

    /** Saves [product] on the wishlist, or takes it off when it is there. */
    fun onAddToWishlistClicked(product: ProductState) {
        wishlistRepository.toggleWishlist(product.id, variationId(product))
    }

    /** Sets [product]'s quantity in the basket (0 takes it out). */
    fun onQuantityUpdated(product: ProductState, quantity: Int) {
        basketRepository.setQuantity(product.id, variationId(product), quantity)
    }

    /**
     * Shows, under [label], the products that carry the recommendation [tag] ([recent]: only those
     * the customer viewed lately), and moves the "discover more" options on to the next tag.
     */
    fun showDiscoverMore(label: String, tag: String?, recent: Boolean) {
        val tags = vennConfig.settings().discoverMoreNostoTags
        uiState.update { it.copy(discoverMoreIndex = if (tags.isEmpty()) 0 else (it.discoverMoreIndex + 1) % tags.size) }
        if (tag == null) return
        shopContent.value = ShopContent(label, emptyList(), loading = true)
        viewModelScope.launch {
            val products = try {
                result((vennEndpoint.target as ShopApi).getFilteredProducts(tag)).orEmpty()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyList()
            }
            val viewed = vennSharedPreferences.getRecentlyViewed().map { it.toString() }
            shopContent.value = ShopContent(label, if (recent) products.filter { it.id in viewed } else products)
        }
    }

    private fun variationId(product: ProductState): String? =
        (product.variations.firstOrNull { it.isInStock } ?: product.variations.firstOrNull())?.id

    /** The categories picked on the shop screen, for the screen to open. */
    val openCategory = MutableSharedFlow<Category>(extraBufferCapacity = 1)

    /** The search field's edit: its text is the query. */
    fun onSearchQueryChange(value: androidx.compose.ui.text.input.TextFieldValue) = setSearchQuery(value.text)
}
