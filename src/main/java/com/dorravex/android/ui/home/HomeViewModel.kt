/*
 * Holds the home screen's state as a StateFlow of HomeFragmentState and starts its section loads.
 * launchLoaders starts seven independent coroutines in viewModelScope on the IO dispatcher, so
 * they run concurrently and are cancelled when the ViewModel is cleared. getProductUrl and
 * updateProduct both work on the product held by a Single or Multi state, and addToWishlist
 * forwards a product's ids to wishlistRepository.
 */
package com.dorravex.android.ui.home

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import basket.BasketItemMapper
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import app.core.LocalFormat
import config.VennConfig
import config.VennSharedPreferences
import currency.CurrencyHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import chat.ChatClient
import app.paging.ImageLoader
import currency.CurrencyFormatter

@SuppressLint("CheckResult")
class HomeViewModel(
    internal val vennSharedPreferences: VennSharedPreferences,
    private val vennConfig: VennConfig,
    internal val basketRepository: BasketItemMapper,
    internal val productStateMapper: ImageLoader,
    internal val wishlistRepository: CurrencyFormatter,
    internal val pageService: ChatClient,
    currencyHandler: CurrencyHandler,
    localFormat: LocalFormat,
    private val imagePreferenceContext: ImagePreferenceContext,
) : ViewModel() {

    private val mutableState = MutableStateFlow<HomeFragmentState>(HomeFragmentState.Initial)

    // Each home section is loaded in its own coroutine on the IO dispatcher
    fun launchLoaders(homeFragmentLoadData: List<HomeFragmentLoadData>, params: LoadParams) {
        // No order holds between these launches, so the sections may finish in any order.
        viewModelScope.launch(Dispatchers.IO) {
            loadSection1(homeFragmentLoadData, params)
        }
        viewModelScope.launch(Dispatchers.IO) {
            loadSection2(homeFragmentLoadData, params)
        }
        viewModelScope.launch(Dispatchers.IO) {
            loadSection3(homeFragmentLoadData, params)
        }
        viewModelScope.launch(Dispatchers.IO) {
            loadSection4(homeFragmentLoadData, params)
        }
        viewModelScope.launch(Dispatchers.IO) {
            loadSection5(homeFragmentLoadData, params)
        }
        viewModelScope.launch(Dispatchers.IO) {
            loadSection6(homeFragmentLoadData, params)
        }
        viewModelScope.launch(Dispatchers.IO) {
            loadSection7()
        }
    }

    /**
     * The same MutableStateFlow object is exposed, not a read-only view, so callers outside the
     * class can also set its value.
     */
    val state = mutableState

    private val selectedProduct: MutableStateFlow<ProductState?> = MutableStateFlow(null)


    fun getProductUrl(): String? {
        // Only Single and Multi carry a product. Initial or any other state yields null, and so
        // does a product with no productUrl, in which case buildProductUrl is not called.
        val product = when (state.value) {
            is HomeFragmentState.Single -> (state.value as HomeFragmentState.Single).product
            is HomeFragmentState.Multi -> (state.value as HomeFragmentState.Multi).product
            else -> null
        }
        return product?.productUrl?.let { pageService.buildProductUrl(it) }
    }


    fun addToWishlist(productState: ProductState) {
        val productCode = productState.id
        // An empty variations list gives null here, so the call becomes addToWishlist(productCode,
        // null).
        val displayVariantCode = productState.variations.firstOrNull()?.id
        wishlistRepository.addToWishlist(productCode, displayVariantCode)
    }

    fun updateProduct(productState: ProductState) {
        // update reruns the lambda if another coroutine changed the state first, so concurrent
        // section loads are not overwritten. States with no product are returned unchanged, which
        // makes this a no-op before loading.
        mutableState.update { current ->
            return@update when (current) {
                is HomeFragmentState.Single -> current.copy(product = productState)
                is HomeFragmentState.Multi -> current.copy(product = productState)
                else -> current
            }
        }
    }
}
