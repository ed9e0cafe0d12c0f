package com.dorravex.android.feature.webview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import basket.BasketItemMapper
import app.login.CustomerRepository
import navigation.NavigationHelper
import chat.ChatClient
import app.prefs.ShopifySharedPreferences
import webview.LoginCoroutine
import webview.ResetEvent
import com.dorravex.model.api.login.EmailLoginData
import io.sentry.internal.debugmeta.c_2 as TypedHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import config.VennSharedPreferences
import app.login.EmailLoginState
import com.dorravex.model.shared.ShopifyWebCart
import navigation.WebViewRoutes

class WebViewViewModel(
    private val pageService: ChatClient,
    private val basketRepository: BasketItemMapper,
    private val categoriesService: NavigationHelper,
    internal val customerService: CustomerRepository,
    internal val vennSharedPreferences: VennSharedPreferences,
    internal val shopifySharedPreferences: ShopifySharedPreferences,
    internal val constants: TypedHolder
) : ViewModel() {
    internal val mutableState: MutableStateFlow<EmailLoginState> =
        MutableStateFlow(EmailLoginState(false, null, null))
    val state: StateFlow<EmailLoginState> = mutableState

    /**
     * replay = 1 keeps the last ResetEvent, so a collector that subscribes later still receives
     * it.
     */
    private val mutableEvents = MutableSharedFlow<ResetEvent>(replay = 1)
    val events: SharedFlow<ResetEvent> = mutableEvents

    init {
        // tryEmit succeeds with no subscribers because the replay buffer holds the value.
        mutableEvents.tryEmit(ResetEvent)
    }

    fun resetState() {
        mutableState.update { currentState ->
            currentState.copy(
                isLoading = false,
                initData = null,
                isLoginSuccess = null
            )
        }
    }

    fun login(data: EmailLoginData?) {
        // Null data marks the login as failed without any request; isLoading and initData are left
        // unchanged.
        if (data == null) {
            mutableState.update { currentState ->
                currentState.copy(
                    isLoginSuccess = false
                )
            }
        } else {
            // Runs on the IO dispatcher, so it may finish before or after the save and state
            // update below.
            viewModelScope.launch(Dispatchers.IO) {
                LoginCoroutine(data, this@WebViewViewModel)
            }
            // Saved right away on the calling thread, without waiting for the login result.
            customerService.saveLoginData(data)
            mutableState.update { currentState ->
                currentState.copy(
                    isLoading = true,
                    initData = null
                )
            }
        }
    }

    private val mutableUiState = MutableStateFlow(WebViewUiState())

    /** The screen's navigation request and the customer-account login page to load. */
    val uiState: StateFlow<WebViewUiState> = mutableUiState

    /** Whether a customer is logged in. */
    fun isLoggedIn(): Boolean = shopifySharedPreferences.isLoggedIn()

    /**
     * Puts the lines of a web cart's add-to-cart request into the app's basket, each variant's
     * quantity added to what the basket holds. A line whose product is not known (the request
     * names no product and the basket has no line of that variant) is skipped.
     */
    fun syncCart(cart: ShopifyWebCart?) {
        cart?.lines().orEmpty().forEach { item ->
            val variantId = item.id?.let { if (it.startsWith("gid://")) it else "gid://shopify/ProductVariant/$it" } ?: return@forEach
            val current = basketRepository.currentItems().firstOrNull { it.variationId == variantId }
            val productId = item.productId?.let { if (it.startsWith("gid://")) it else "gid://shopify/Product/$it" }
                ?: current?.productId ?: return@forEach
            basketRepository.setQuantity(productId, variantId, (current?.quantity ?: 0) + (item.quantity ?: 1))
        }
    }

    /** After a completed checkout: its lines are ordered, so the basket is emptied. */
    fun syncCart() {
        basketRepository.currentItems().forEach { basketRepository.setQuantity(it.productId, it.variationId, 0) }
    }

    /** Asks the screen to close. */
    suspend fun closeScreen() {
        mutableUiState.update { it.copy(navigationEvent = WebViewRoutes.back) }
    }

    /** The screen has followed the navigation request, so a recreated screen doesn't follow it again. */
    fun onNavigationHandled() {
        mutableUiState.update { it.copy(navigationEvent = null) }
    }

    /** Opens the shop's category (collection) [handle] from a link in the page. */
    fun openCategory(handle: String) {
        mutableUiState.update { it.copy(navigationEvent = WebViewRoutes.category(handle.substringBefore('?').trimEnd('/'))) }
    }
}

/** The web view's state: a [navigationEvent] to follow and a customer-account login to load. */
data class WebViewUiState(
    val navigationEvent: app.navigation.Route? = null,
    val emailLoginData: EmailLoginData? = null,
)
