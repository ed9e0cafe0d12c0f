package com.dorravex.android.feature.blogs.blogList

import androidx.lifecycle.ViewModel
import basket.BasketItemMapper
import blogs.CheckoutRepository
import config.VennConfig

/**
 * View model of the blog post list; its posts come from [blogsRepository], the basket badge from
 * [basketRepository].
 */
class BlogListViewModel(
    val blogsRepository: CheckoutRepository,
    val basketRepository: BasketItemMapper,
    val vennConfig: VennConfig,
) : ViewModel()
