package com.dorravex.android.feature.brands

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.compose4.BrandsCollector
import app.ui.compose4.ViewState
import app.loyalty.LoyaltyRepository
import com.dorravex.model.api.brands.BrandItem
import basket.BasketItemMapper
import config.VennConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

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

    /** The basket whose item count the screen's basket button shows. */
    val basketService: BasketItemMapper
        get() = basketRepository

    /** The brand index and the basket's item count, which [BrandsCollector] keeps up to date. */
    val viewState = MutableStateFlow(ViewState(false, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), 0))

    /** A brand picked on the page: its name becomes the page's title. */
    fun onBrandSelected(brand: BrandItem) {
        title.value = brand.name
    }

    init {
        viewModelScope.launch { BrandsCollector(this@BrandsViewModel).collect() }
    }
}
