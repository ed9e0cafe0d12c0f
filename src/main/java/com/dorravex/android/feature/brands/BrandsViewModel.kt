package com.dorravex.android.feature.brands

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.loyalty.LoyaltyRepository
import basket.BasketItemMapper
import config.VennConfig

/**
 * View model of the brands screen. The screen reads the app config through [configProvider] (also as
 * [vennConfig]) for its navigation bar buttons.
 */
class BrandsViewModel(
    val configProvider: VennConfig,
    val loyaltyRepository: LoyaltyRepository,
    val basketRepository: BasketItemMapper,
) : ViewModel() {
    val vennConfig: VennConfig get() = configProvider

    /** The brands page's title, none for the default one. */
    val title: MutableState<String?> = mutableStateOf(null)
}
