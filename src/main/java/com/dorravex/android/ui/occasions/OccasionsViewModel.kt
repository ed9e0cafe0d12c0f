package com.dorravex.android.ui.occasions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.result
import app.login.api.AccountApiClient
import app.login.api.ShopApi
import basket.BasketItemMapper
import navigation.NavigationHelper
import com.dorravex.model.shared.product.ProductState
import app.paging.ImageLoader
import productcarousel.RecommendationState
import productcarousel.ReadyState
import config.VennConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import currency.CurrencyFormatter

class OccasionsViewModel (
    private val vennConfig: VennConfig,
    categoriesService: NavigationHelper,
    private val productsEndpoint: AccountApiClient,
    private val wishlistRepository: CurrencyFormatter,
    private val basketRepository: BasketItemMapper,
    private val productStateMapper: ImageLoader
) : ViewModel(){
    /**
     * Stays Loading until the recommendations load replaces it.
     */
    val state = MutableStateFlow<RecommendationState>(RecommendationState.Loading)

    var products: List<ProductState> = emptyList()
    private val recommendationsMap = hashMapOf<String, ArrayList<ProductState>>()
    init {
        // Recommendations start loading on the IO dispatcher as soon as the view model is built.
        viewModelScope.launch(Dispatchers.IO) {
            loadRecommendations()
        }
    }

    // Loads the wishlisted products the occasions are planned around (an empty wishlist gives none)
    // and, for each, the products the platform recommends with it (shopify/product-recommendations);
    // a product whose recommendations can't be had shows without them.
    private suspend fun loadRecommendations() {
        val ids = wishlistRepository.getItems().map { it.productId }.distinct()
        val loaded = if (ids.isEmpty()) emptyList() else productsEndpoint.getProductsByIds(ids, ids.size, 1).orEmpty()
        products = loaded.map { productStateMapper.toProductState(it, false) }
        for (product in products) {
            val recommended = runCatching {
                result((productsEndpoint.target as ShopApi).getProductRecommendations(product.id, null))
            }.getOrNull() ?: continue
            putRecommendations(product.id, ArrayList(recommended.filter { it.id != product.id }
                .map { productStateMapper.toProductState(it, false) }))
        }
        state.value = ReadyState(products, recommendationsMap)
    }

    // Stores the recommendations for a key and republishes them when products are already shown
    private fun putRecommendations(que: String, products: ArrayList<ProductState>) {
        // A second call with the same key replaces the earlier list.
        recommendationsMap[que] = products
        (state.value as? ReadyState)?.let {
            state.value = ReadyState(it.products, recommendationsMap)
        }
    }
}
