package com.dorravex.android.ui.basket

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsRepository
import app.basket.items.BasketItemDependencies
import app.catalog.ProductCatalog
import app.login.api.AccountApiClient
import app.login.api.ShopApi
import app.paging.ImageLoader
import app.prefs.ShopifySharedPreferences
import app.zenmetix.BasketDependencies
import app.zenmetix.BasketEvent
import app.zenmetix.BasketEventDismiss
import app.zenmetix.CheckoutMerchantPolicyAlertEvent
import app.zenmetix.CheckoutUrlEvent
import basket.BasketItemMapper
import category.CategoryRepository
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.api.order.CheckoutLineItem
import com.dorravex.model.api.order.CheckoutOrderRequest
import com.dorravex.model.config.TierPointMultipliers
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import config.VennConfig
import config.VennSharedPreferences
import currency.CurrencyFormatter
import dispatchers.DispatcherProvider
import events.ConsumableEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.unwrap
import timber.log.Timber
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The basket screen: the basket's lines loaded as products, quantity and wishlist changes, the
 * discount code, and the checkout made through the platform API, told to the screen as a
 * [BasketEvent] in [viewState].
 */
class BasketViewModel(
    val basketRepository: BasketItemMapper,
    val productCatalog: ProductCatalog,
    val productRepository: CategoryRepository,
    val basketDependencies: BasketDependencies,
    val wishlistRepository: CurrencyFormatter,
    val basketItemDependencies: BasketItemDependencies,
    val vennConfig: VennConfig,
    val dispatchers: DispatcherProvider,
    val analyticsRepository: AnalyticsRepository,
    val endpoint: AccountApiClient,
    val shopifyPreferences: ShopifySharedPreferences,
    val vennSharedPreferences: VennSharedPreferences,
    val imageLoader: ImageLoader,
) : ViewModel() {
    private val mutableViewState = MutableStateFlow(BasketViewState())
    val viewState: StateFlow<BasketViewState> = mutableViewState.asStateFlow()

    private val mutableLoyaltySummary = MutableStateFlow(vennSharedPreferences.getLoyaltySummary())
    val loyaltySummary: StateFlow<LoyaltySummaryResponse?> = mutableLoyaltySummary.asStateFlow()

    private val shopApi: ShopApi get() = endpoint.target as ShopApi

    /** Counts the basket reloads, so that only the latest one writes its result. */
    private var refreshGeneration = 0

    init {
        refreshBasket()
    }

    /**
     * Loads the products of the basket's lines; a line whose product the catalogue no longer has
     * is left out of the list (it stays in the basket).
     */
    fun refreshBasket() {
        mutableLoyaltySummary.value = vennSharedPreferences.getLoyaltySummary()
        val generation = ++refreshGeneration
        viewModelScope.launch {
            mutableViewState.update { it.copy(isLoading = true) }
            val lines = basketRepository.currentItems()
            val states = try {
                val products = withContext(dispatchers.io) {
                    productCatalog.getProducts(lines.map { it.productId }.distinct(), null)
                }.associateBy { it.id }
                lines.mapNotNull { line ->
                    val product = products[line.productId] ?: return@mapNotNull null
                    imageLoader.toProductState(product, false).copy(
                        basketQuantity = ProductQuantityState.Known(line.quantity, line.variationId),
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
                mutableViewState.value.basketLines
            }
            if (generation == refreshGeneration) {
                mutableViewState.update { it.copy(isLoading = false, basketLines = states) }
            }
        }
    }

    /** Sets the line's quantity (0 removes it) and reloads the basket. */
    fun onQuantityUpdated(product: ProductState, quantity: Int) {
        basketRepository.setQuantity(product.id, lineVariationId(product), quantity)
        refreshBasket()
    }

    /** One more of the product in the basket. */
    fun onAddToBasketClicked(product: ProductState) {
        val variationId = lineVariationId(product)
        val current = basketRepository.currentItems()
            .firstOrNull { it.productId == product.id && it.variationId == variationId }?.quantity ?: 0
        onQuantityUpdated(product, current + 1)
    }

    /** Saves the product on the wishlist, or takes it off when it is already there. */
    fun onAddToWishlistClicked(product: ProductState) {
        wishlistRepository.toggleWishlist(product.id, lineVariationId(product))
    }

    /** Moves the line from the basket to the wishlist. */
    fun onSaveToWishlistClicked(product: ProductState) {
        val variationId = lineVariationId(product)
        wishlistRepository.addToWishlist(product.id, variationId)
        onQuantityUpdated(product, 0)
    }

    /** Checks the code with the shop; a known code is applied, an unknown one is reported once. */
    fun onApplyClicked(code: String) {
        viewModelScope.launch { applyDiscountCode(code) }
    }

    /** [onApplyClicked]'s work, in the caller's coroutine (MultiDispatchFunction1's DiscountCodeCoroutine). */
    suspend fun applyDiscountCode(code: String) {
        val known = try {
            withContext(dispatchers.io) { shopApi.getDiscount(code).unwrap().first() }?.success == true
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
        mutableViewState.update {
            if (known) it.copy(discountCode = code, discountError = null)
            else it.copy(discountError = ConsumableEvent(code))
        }
    }

    fun onRemoveDiscountClicked() {
        mutableViewState.update { it.copy(discountCode = null) }
    }

    /**
     * Makes a checkout of the basket's lines (for the signed-in customer when there is one) and
     * tells the screen its page; a checkout without a page, or a failed one, is told as an error.
     */
    fun onCheckoutClicked() {
        val lines = basketRepository.currentItems().mapNotNull { line ->
            line.variationId?.let { CheckoutLineItem(it, line.quantity) }
        }
        viewModelScope.launch {
            mutableViewState.update { it.copy(isLoading = true) }
            val event: BasketEvent = try {
                val response = withContext(dispatchers.io) {
                    shopApi.createCheckout(
                        CheckoutOrderRequest(lines),
                        HashMap(),
                        shopifyPreferences.emailLoginData?.accessToken,
                    ).unwrap().first()
                }
                val url = response?.checkout?.webUrl
                if (url != null) CheckoutUrlEvent(url) else CheckoutMerchantPolicyAlertEvent
            } catch (e: Exception) {
                Timber.e(e)
                BasketEventDismiss
            }
            mutableViewState.update { it.copy(isLoading = false, basketEvent = ConsumableEvent(event)) }
        }
    }

    /** Ticks or unticks the basket's confirmation checkbox. */
    fun updateBasketCheckboxState() {
        mutableViewState.update { it.copy(checkboxSelected = !it.checkboxSelected) }
    }

    /** The loyalty points that the basket's total earns at the customer's tier rate [multipliers]. */
    fun calculateBasketTotalEarnPoints(multipliers: TierPointMultipliers) {
        val points = mutableViewState.value.total.multiply(BigDecimal.valueOf(multipliers.pointsPerUnit))
            .setScale(0, RoundingMode.DOWN).toInt()
        if (mutableViewState.value.earnedPoints != points) {
            mutableViewState.update { it.copy(earnedPoints = points) }
        }
    }

    /** Shares the basket's product links through the system's share sheet. */
    fun onShareClicked(context: Context) {
        val text = mutableViewState.value.basketLines
            .mapNotNull { it.productUrl ?: it.productName.takeIf(String::isNotEmpty) }
            .joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The variation of the product's basket line, else the one its prices are shown for. */
    private fun lineVariationId(product: ProductState): String? =
        (product.basketQuantity as? ProductQuantityState.Known)?.variationId
            ?: (product.variations.firstOrNull { it.isInStock } ?: product.variations.firstOrNull())?.id

    /** The basket lines tapped, for the screen to open their product. */
    val openProduct = MutableSharedFlow<ProductState>(extraBufferCapacity = 1)

    /** Opens [product]'s page. */
    fun onProductSelected(product: ProductState) {
        openProduct.tryEmit(product)
    }

    // The names that MultiDispatchFunction1's references call, as productcarousel's ActionDispatcher
    // calls the same steps on this model: tier points, a line's page, and a line moved to the wishlist.
    fun applyTierPointMultipliers(multipliers: TierPointMultipliers) = calculateBasketTotalEarnPoints(multipliers)

    fun showProductDetails(product: ProductState) = onProductSelected(product)

    fun handleProductState(product: ProductState) = onSaveToWishlistClicked(product)
}
