package com.dorravex.android.ui.pdp

import analytics.AnalyticsRepository
import androidx.lifecycle.ViewModel
import app.catalog.ProductCatalog
import app.core.LocalFormat
import app.paging.ImageLoader
import app.subscription.SubscriptionDataSource
import basket.BasketItemMapper
import category.CategoryRepository
import chat.ChatClient
import config.VennConfig
import config.VennSharedPreferences
import currency.CurrencyFormatter
import currency.CurrencyHandler
import navigation.NavigationHelper
import restock.RestockNotificationsRepository
import settings.CurrencySelectionService

/**
 * View model of the modular product page: the product from [productService] and [productsService],
 * its state mapped by [productStateMapper], wishlist ([wishlistRepository]) and basket
 * ([basketRepository]) actions, subscriptions ([subscriptionDataSource]), restock alerts
 * ([restockNotificationsRepository]) and the page modules ([pageService]).
 */
class ModularProductViewModel(
    val productService: CategoryRepository,
    val productsService: ProductCatalog,
    val productStateMapper: ImageLoader,
    val wishlistRepository: CurrencyFormatter,
    val basketRepository: BasketItemMapper,
    val categoriesService: NavigationHelper,
    val vennConfig: VennConfig,
    val subscriptionDataSource: SubscriptionDataSource,
    val restockNotificationsRepository: RestockNotificationsRepository,
    val pageService: ChatClient,
    val vennSharedPreferences: VennSharedPreferences,
    val currencyHandler: CurrencyHandler,
    val localFormat: LocalFormat,
    val analyticsRepository: AnalyticsRepository,
    val currencySelectionService: CurrencySelectionService,
) : ViewModel()
