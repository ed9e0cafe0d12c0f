package com.dorravex.android.feature.blogs.blogPost

import androidx.lifecycle.ViewModel
import app.catalog.ProductCatalog
import basket.BasketItemMapper
import dispatchers.DispatcherProvider

/**
 * View model of one blog post; the products the post links to come from [productsService], loaded on
 * [dispatcherProvider], and are added to the basket through [basketRepository].
 */
class BlogPostViewModel(
    val productsService: ProductCatalog,
    val dispatcherProvider: DispatcherProvider,
    val basketRepository: BasketItemMapper,
) : ViewModel()
