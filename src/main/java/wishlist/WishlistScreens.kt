package wishlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.paging.UpsellItem
import app.ui.callbacks.ComposeDispatchLambda
import app.wishlist.ViewState
import com.dorravex.model.theme.plp.ProductListTheme
import com.dorravex.android.R
import com.dorravex.model.shared.product.ProductState
import com.dorravex.ui.wishlist.WishlistViewModel
import core.ScreenHandler
import labels.invokeComposable
import navigation.Navigator
import paging.collectAsItemCount
import services.ServiceProvider
import store.StoreState

/** The paged wishlist screen, in the post-compiler form. */
object WishlistScreens {
    /**
     * The wishlist over [viewModel]: a bar with back ([onBack]) and the title; the saved products as
     * the view model pages them in (each row loads its product), with its price, opened through [navigator]'s router, put in
     * the basket or taken off the wishlist (the empty text when there are none); then the upsell row,
     * the configured category's products, each put on or taken off the wishlist.
     */
    @JvmStatic
    fun wishlistScreen(
        viewModel: WishlistViewModel, store: StoreState, navigator: Navigator, screen: ScreenHandler,
        services: ServiceProvider, onBack: Function0<Unit>, composer: Composer, changed: Int,
    ) = invokeComposable(composer) { WishlistScreen(viewModel, navigator, onBack) }

    /**
     * The saved products of [state] as [viewModel] pages them in, each loading its product, put in
     * the basket or taken off; then the upsell row. The media [cache] is the one the product
     * images would play through. [ComposeDispatchLambda] (kind 28) restarts it.
     */
    @JvmStatic
    fun WishlistProducts(viewModel: WishlistViewModel, state: ViewState, cache: I2.e_2, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(1497311226)
        invokeComposable(c) { Column(Modifier.fillMaxWidth()) { SavedProducts(viewModel, state, Modifier.fillMaxWidth(), null) } }
        c.endRestartGroup()?.updateScope(ComposeDispatchLambda(viewModel, state, cache, changed, 28))
    }

    /**
     * A list of products ([items]: product states or upsell items), each put in the basket or put
     * on / taken off the wishlist through [viewModel]. [ComposeDispatchLambda] restarts it.
     */
    @JvmStatic
    fun ProductList(viewModel: WishlistViewModel, items: List<*>, theme: ProductListTheme, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-611349088)
        invokeComposable(c) {
            Column(Modifier.fillMaxWidth()) {
                for (item in items) {
                    when (item) {
                        is UpsellItem -> UpsellRow(viewModel, item.product, item.isInWishlist, null)
                        is ProductState -> UpsellRow(viewModel, item, viewModel.wishlistRepository.isWishlisted(item.id), null)
                    }
                }
            }
        }
        c.endRestartGroup()?.updateScope(ComposeDispatchLambda(viewModel, items, theme, changed, 29))
    }
}

@Composable
private fun WishlistScreen(viewModel: WishlistViewModel, navigator: Navigator, onBack: () -> Unit) {
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize()) {
        WishlistBar(onBack)
        SavedProducts(viewModel, state, Modifier.fillMaxWidth().weight(1f)) { product -> navigator.router.openProduct(product.id) }
    }
}

/** The wishlist's bar: back ([onBack]) and the title. */
@Composable
internal fun WishlistBar(onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        Text(stringResource(R.string.basket_wishlist_title), fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * The saved products of [state] as they are paged in (a progress indicator until the pager is
 * built, the empty text when there are none), opened by [onOpen] when given. With [viewModel] each
 * row loads its product and can be put in the basket or taken off, and the upsell row follows.
 */
@Composable
internal fun ColumnScope.SavedProducts(viewModel: WishlistViewModel?, state: ViewState, modifier: Modifier, onOpen: ((ProductState) -> Unit)?) {
    val pages = state.items
    if (pages == null) {
        CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
        return
    }
    val products = pages.collectAsItemCount()
    LazyColumn(modifier) {
        if (products.itemCount == 0 && !state.isLoading) {
            item { Text(stringResource(R.string.basket_wishlist_empty), Modifier.padding(16.dp)) }
        }
        items(products.itemCount) { index ->
            val saved = products[index] as ProductState? ?: return@items
            if (viewModel == null) {
                WishlistRow(saved, onOpen)
                return@items
            }
            // The pages hold the saved ids; each row loads its product (kept as saved when that fails).
            val product by produceState(saved, saved.id) {
                if (saved.product == null) {
                    runCatching { viewModel.productCatalog.getProducts(listOf(saved.id), 1).firstOrNull() }.getOrNull()
                        ?.let { value = viewModel.imageLoader.toProductState(it, isPreview = false) }
                }
            }
            WishlistRow(product, onOpen, R.string.pdp_add_to_basket to { viewModel.addProductToBasket(product) },
                R.string.basket_remove to { viewModel.removeProduct(product) })
        }
        if (viewModel != null) {
            items(state.upsell.filterIsInstance<UpsellItem>()) { item -> UpsellRow(viewModel, item.product, item.isInWishlist, onOpen) }
        }
    }
}

/** A product to add: put in the basket, or put on ([isInWishlist] false) or taken off the wishlist. */
@Composable
private fun UpsellRow(viewModel: WishlistViewModel, product: ProductState, isInWishlist: Boolean, onOpen: ((ProductState) -> Unit)?) {
    val toggle = { viewModel.wishlistRepository.toggleWishlist(product.id, null) }
    WishlistRow(product, onOpen, R.string.pdp_add_to_basket to { viewModel.addProductToBasket(product) },
        (if (isInWishlist) R.string.pdp_wishlist_remove else R.string.pdp_wishlist_add) to toggle)
}

/** A product's name (a tap opens it, when [onOpen] is given) and price, then its actions, each a label and what it runs. */
@Composable
private fun WishlistRow(product: ProductState, onOpen: ((ProductState) -> Unit)?, vararg actions: Pair<Int, () -> Unit>) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(if (onOpen != null) helpers.ClickableHelpers.clickable(Modifier.weight(1f)) { onOpen(product) } else Modifier.weight(1f)) {
            Text(product.productName)
            Text(product.currentPrice.originalPrice, fontSize = 12.sp)
        }
        for ((label, action) in actions) {
            Text(stringResource(label), helpers.ClickableHelpers.clickable(Modifier.padding(start = 12.dp), action))
        }
    }
}
