package com.dorravex.android.feature.instagram.instagramFeed

import androidx.lifecycle.ViewModel
import currency.CurrencyFormatter

/**
 * View model of the Instagram feed screen; products tagged in the posts are saved to the wishlist
 * through [wishlistRepository].
 */
class InstagramFeedViewModel(val wishlistRepository: CurrencyFormatter) : ViewModel()
