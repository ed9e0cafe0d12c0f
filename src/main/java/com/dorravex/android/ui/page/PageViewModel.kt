/*
 * Builds a page's content in one PageContent flow. loadPageContent first fetches the products and
 * publishes them with the title, theme and preference store, which also clears isLoading. Then, if
 * the config has an options selector module, it adds variant options. Last, it starts background
 * jobs that fill in bundles, product states, wishlist, basket, recommendations, recently viewed
 * items, carousels, reviews and banners. Each state change copies the current content through
 * update, an atomic read-modify-write, so fields set by other steps are kept.
 */
package com.dorravex.android.ui.page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorravex.model.api.PageTheme
import com.dorravex.model.config.ModuleType
import com.dorravex.model.shared.PageContent
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData
import com.dorravex.model.shared.product.ProductState
import app.paging.ImageLoader
import app.core.LocalFormat
import config.VennConfig
import config.VennSharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import basket.BasketItemMapper
import currency.CurrencyHandler
import currency.CurrencyFormatter
import chat.ChatClient

class PageViewModel(
    internal val productStateMapper: ImageLoader,
    internal val wishlistRepository: CurrencyFormatter,
    internal val basketRepository: BasketItemMapper,
    internal val pageService: ChatClient,
    private val vennConfig: VennConfig,
    internal val vennSharedPreferences: VennSharedPreferences,
    currencyHandler: CurrencyHandler,
    localFormat: LocalFormat
) : ViewModel() {
    
    /**
     * Until loadPageContent runs, the page is loading, with no products, empty display maps, no
     * preference store, no theme and no title.
     */
    private val _state = MutableStateFlow(
        PageContent(
            isLoading = true,
            products = emptyList(),
            displayData = PageData(
                emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(), emptyMap(),
                null, null, preferenceStore = null
            ),
            userInputData = UserInputData(),
            pageTheme = null,
            title = null
        )
    )
    
    /**
     * With no replay and no buffer, emit waits until every current collector has taken the event,
     * and an event sent with no collector is dropped.
     */
    private val _events = MutableSharedFlow<Any>()
    val stateView: MutableStateFlow<PageContent> = _state
    val eventsView: MutableSharedFlow<Any> = _events
    /**
     * Same flow as stateView, under a second name.
     */
    val pageContent: MutableStateFlow<PageContent> get() = stateView
    val linkBuilder = app.product.ui2.ShareLinkFormatter()

    suspend fun loadPageContent(
        title: String?,
        pageTheme: PageTheme?,
        productIds: List<String>,
        state: ProductState?
    ) {
        // The caller suspends here, and the state is not touched until the products arrive.
        val products = pageService.loadProducts(productIds, state, null)
        // Only the listed fields change; userInputData and the other displayData maps keep their
        // current values.
        _state.update { content ->
            content.copy(
                isLoading = false,
                products = products,
                displayData = content.displayData.copy(
                    preferenceStore = vennSharedPreferences.getPreferenceStore()
                ),
                pageTheme = pageTheme,
                title = title
            )
        }

        // A null product state gives an empty variation list.
        val variations = state?.variations ?: emptyList()
        // Variant options are only resolved when the page contains an options selector module
        if (vennConfig.moduleConfigs.any { it.moduleType == ModuleType.VOptionsSelector }) {
            val variantOptions = pageService.getVariantOptions(state, variations)
            // A null or empty result leaves the current variantOptions as they are.
            if (!variantOptions.isNullOrEmpty()) {
                _state.update { content ->
                    content.copy(displayData = content.displayData.copy(variantOptions = variantOptions))
                }
            }
        }

        if (state?.hasBundleProducts == true) {
            val id = state.id
            // The bundle job runs on the ViewModel's default dispatcher, not on IO like the jobs
            // below.
            viewModelScope.launch { loadBundleProducts(id) }
        }
        // These jobs run at the same time on IO, and loadPageContent returns without waiting for
        // any of them.
        viewModelScope.launch(Dispatchers.IO) { updateProductStates(products, state) }
        viewModelScope.launch(Dispatchers.IO) { observeWishlist(products) }
        viewModelScope.launch(Dispatchers.IO) { observeBasket(products) }
        viewModelScope.launch(Dispatchers.IO) { loadRecommendations(products, state) }
        viewModelScope.launch(Dispatchers.IO) { loadRecentlyViewed(products) }
        viewModelScope.launch(Dispatchers.IO) { loadCarousels(products) }
        // Reviews need a product state, so a null state means no reviews are loaded.
        if (state != null) {
            viewModelScope.launch(Dispatchers.IO) { loadReviews(products, state) }
        }
        viewModelScope.launch(Dispatchers.IO) { loadBanners(products) }
    }
}
