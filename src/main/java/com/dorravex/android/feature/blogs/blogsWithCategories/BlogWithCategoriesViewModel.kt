package com.dorravex.android.feature.blogs.blogsWithCategories

import androidx.lifecycle.ViewModel
import blogs.CheckoutRepository

/**
 * View model of the blog screen with category tabs; its posts come from [blogsRepository].
 */
class BlogWithCategoriesViewModel(val blogsRepository: CheckoutRepository) : ViewModel()
