package com.dorravex.ui.discover

import analytics.AnalyticsRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.result
import app.login.api.AccountApiClient
import app.login.api.ShopApi
import basket.BasketItemMapper
import com.dorravex.model.api.Category
import com.dorravex.model.shared.ImagePreferenceContext
import config.VennConfig
import config.VennSharedPreferences
import currency.CurrencyFormatter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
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
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = e.message ?: "The categories could not be loaded"
            }
        }
    }
}
