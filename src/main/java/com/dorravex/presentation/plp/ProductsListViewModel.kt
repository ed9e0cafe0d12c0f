package com.dorravex.presentation.plp

import analytics.AnalyticsRepository
import androidx.lifecycle.ViewModel
import app.catalog.CatalogService
import app.catalog.ProductCatalog
import app.paging.ImageLoader
import app.subscription.ProductDataSource
import basket.BasketItemMapper
import config.VennConfig
import config.VennSharedPreferences
import currency.CurrencyFormatter
import navigation.NavigationHelper

/**
 * View model of the product list (a category's products): pages from [productDataSource] and
 * [catalogService], product states mapped by [productStateMapper], wishlist ([wishlistRepository])
 * and basket ([basketRepository]) actions.
 */
class ProductsListViewModel(
    val vennConfig: VennConfig,
    val productStateMapper: ImageLoader,
    val basketRepository: BasketItemMapper,
    val wishlistRepository: CurrencyFormatter,
    val productDataSource: ProductDataSource,
    val catalogService: CatalogService,
    val productsService: ProductCatalog,
    val vennSharedPreferences: VennSharedPreferences,
    val categoriesService: NavigationHelper,
    val analyticsRepository: AnalyticsRepository,
) : ViewModel()
