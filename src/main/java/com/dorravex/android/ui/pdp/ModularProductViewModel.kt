package com.dorravex.android.ui.pdp

import analytics.AnalyticsRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.result
import app.login.api.ShopApi
import app.cart.addToBasket as addToCart
import app.events.AddToBasketEvent
import app.events.ProductEvent
import app.product.ui2.ShareLinkFormatter
import app.product.ui2.FetchBatchCont
import app.product.ui2.ProductPageInfo
import app.product.ui2.SelectedVariationInput
import com.dorravex.model.api.RestockNotificationRecord
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import prefutils.getStringListPref
import timber.log.Timber
import app.catalog.ProductCatalog
import app.core.LocalFormat
import app.paging.ImageLoader
import app.subscription.ProductDataSource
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
    val subscriptionDataSource: ProductDataSource,
    val restockNotificationsRepository: RestockNotificationsRepository,
    val pageService: ChatClient,
    val vennSharedPreferences: VennSharedPreferences,
    val currencyHandler: CurrencyHandler,
    val localFormat: LocalFormat,
    val analyticsRepository: AnalyticsRepository,
    val currencySelectionService: CurrencySelectionService,
) : ViewModel() {

    /**
     * The product page's state: what the customer has entered on the page (the chosen variation's
     * plan and quantity) and the product with the chosen options and variation, reviews and
     * recommendations ([FetchBatchCont.productInfo]).
     */
    val uiState = MutableStateFlow(FetchBatchCont(theme = vennConfig.theme().productPageTheme))

    /** [uiState] under the name the page's host collects it by. */
    val productState: StateFlow<FetchBatchCont> = uiState

    private val mutableEvents = MutableSharedFlow<ProductEvent>(extraBufferCapacity = 8)

    /** One-off events for the fragment (added to the basket, a link to open). */
    val events: SharedFlow<ProductEvent> = mutableEvents

    /** Turns the product's address into the one the page shares. */
    val linkFormatter = ShareLinkFormatter()

    /** The load in progress, if any. */
    private var loadJob: Job? = null

    /** The platform API, as the page service's account client holds it. */
    private val shopApi: ShopApi
        get() = pageService.accountApiClient.target as ShopApi

    /**
     * Loads the product [productId] (by [productHandle] when the id is empty), then its reviews and
     * the products recommended with it. The first variation in stock is selected, with its options.
     */
    fun load(productId: String, productHandle: String) {
        updatePage { it.copy(isLoading = true, error = null, refreshKey = it.refreshKey + 1) }
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val product = try {
                result(shopApi.getProduct(productId.ifEmpty { null }, productHandle.ifEmpty { null }, true))
            } catch (e: Exception) {
                ensureActive()
                Timber.e(e)
                updatePage { it.copy(isLoading = false, error = e) }
                return@launch
            }
            ensureActive()
            if (product == null) {
                updatePage { it.copy(isLoading = false, productState = null) }
                return@launch
            }
            val state = productStateMapper.toProductState(product, false)
            val first = state.variations.firstOrNull { it.isInStock } ?: state.variations.firstOrNull()
            updatePage {
                it.copy(
                    productState = state,
                    selectedOptions = first?.options.orEmpty().associate { option -> option.name to option.value },
                    selectedVariation = first,
                    price = priceOf(state, first),
                    isLoading = false,
                )
            }
            chooseInput(first)
            rememberViewed(state.id)
            val reviews = product.handle?.let { handle ->
                runCatching { result(shopApi.getJudgeMeReviews(handle, state.id)) }.onFailure(Timber::e).getOrNull()
            }
            val recommendations = runCatching { result(shopApi.getProductRecommendations(state.id, null)).orEmpty() }
                .onFailure(Timber::e).getOrDefault(emptyList())
                .filter { it.id != state.id }
                .map { productStateMapper.toProductState(it, false) }
            ensureActive()
            updatePage { it.copy(reviews = reviews, recommendations = recommendations) }
        }
    }

    /** [load] for the story screen: the product [productId], or by [productHandle]; null as empty. */
    fun loadProduct(productId: String?, productHandle: String?) = load(productId.orEmpty(), productHandle.orEmpty())

    /**
     * Chooses [value] for the option [name]: the variation whose options match all chosen values
     * is selected (none, when no variation has that combination).
     */
    fun selectOption(name: String, value: String) {
        updatePage { current ->
            val options = current.selectedOptions + (name to value)
            val variation = current.productState?.variations?.firstOrNull { variation ->
                options.all { (optionName, optionValue) ->
                    variation.options.any { it.name == optionName && it.value == optionValue }
                }
            }
            current.copy(
                selectedOptions = options,
                selectedVariation = variation,
                price = current.productState?.let { priceOf(it, variation) } ?: current.price,
            )
        }
        chooseInput(uiState.value.productInfo.selectedVariation)
    }

    /** Shows [state] as the page's product (a variant product chosen on the page), keeping the choices made. */
    fun updateProduct(state: ProductState) {
        updatePage { it.copy(productState = state) }
    }

    /** Selects [variation] and the option values it has. */
    fun selectVariation(variation: ProductVariationState) {
        chooseInput(variation)
        updatePage { current ->
            current.copy(
                selectedOptions = current.selectedOptions + variation.options.associate { it.name to it.value },
                selectedVariation = variation,
                price = current.productState?.let { priceOf(it, variation) } ?: current.price,
            )
        }
    }

    /**
     * Asks to be told when the variation [variationId] of the product [productId] is back in stock:
     * the platform API is told, and the request is kept with the customer's others. [onSubscribed]
     * runs once the platform has taken it.
     */
    fun subscribeToRestock(productId: String, variationId: String, onSubscribed: () -> Unit) {
        viewModelScope.launch {
            val record = RestockNotificationRecord(productId = productId, variationId = variationId)
            try {
                restockNotificationsRepository.subscribe(record)
                onSubscribed()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * The customer picked the image [imageUrl] (of the variation [variationId], when it belongs to
     * one): the page shows it, with that variation selected.
     */
    fun reportImageChange(imageUrl: String, variationId: String?) {
        updatePage { it.copy(selectedImage = imageUrl) }
        val variation = uiState.value.productInfo.productState?.variations?.firstOrNull { it.id == variationId }
        if (variation != null) selectVariation(variation)
    }

    /**
     * Adds the product to the basket: the variation [variationId] (else the selected one, else the
     * first in stock), in the quantity and plan chosen on the page (one, when none is chosen). The
     * fragment is told with an [AddToBasketEvent].
     */
    fun addToBasket(variationId: String? = null) {
        val page = uiState.value.productInfo
        val product = page.productState ?: return
        val input = (uiState.value as FetchBatchCont).userInputData.selectedVariation
        val variation = variationId
            ?: page.selectedVariation?.id
            ?: (product.variations.firstOrNull { it.isInStock } ?: product.variations.firstOrNull())?.id
        addToCart(basketRepository, product.id, variation, input?.quantity ?: 1, null, input?.sellingPlan?.id)
        mutableEvents.tryEmit(AddToBasketEvent(product))
    }

    /**
     * Starts what the customer enters (the quantity and plan, which the page's callbacks write) over
     * [variation], or clears it when no variation is selected.
     */
    private fun chooseInput(variation: ProductVariationState?) = uiState.update { old ->
        old.copy(userInputData = old.userInputData.copy(selectedVariation = variation?.let { SelectedVariationInput(it) }))
    }

    /** Updates the page's product part ([FetchBatchCont.productInfo]). */
    private inline fun updatePage(change: (ProductPageInfo) -> ProductPageInfo) =
        uiState.update { it.copy(productInfo = change(it.productInfo)) }

    /** The price shown for [variation] of [state]: the variation's, or the product's pricing variation's. */
    private fun priceOf(state: ProductState, variation: ProductVariationState?) =
        state.getProductVariationStateForPricing(variation, null, vennConfig.infoConfig)?.price

    /** Puts [productId] first in the recently viewed products that the preferences keep. */
    private fun rememberViewed(productId: String) {
        val viewed = listOf(productId) + vennSharedPreferences.preferences.getStringListPref("recentlyViewed").filter { it != productId }
        vennSharedPreferences.setRecentlyViewed(viewed.take(RECENTLY_VIEWED_LIMIT))
    }

    companion object {
        /** How many recently viewed products are kept. */
        const val RECENTLY_VIEWED_LIMIT = 20
    }
}
