package com.dorravex.ui.discover

import analytics.AnalyticsRepository
import androidx.lifecycle.ViewModel
import app.login.api.AccountApiClient
import basket.BasketItemMapper
import com.dorravex.model.shared.ImagePreferenceContext
import config.VennConfig
import config.VennSharedPreferences
import currency.CurrencyFormatter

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
) : ViewModel()
