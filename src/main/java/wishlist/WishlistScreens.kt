package wishlist

import androidx.compose.foundation.layout.Column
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
}

@Composable
private fun WishlistScreen(viewModel: WishlistViewModel, navigator: Navigator, onBack: () -> Unit) {
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Text(stringResource(R.string.basket_wishlist_title), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        val pages = state.items
        if (pages == null) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
            return@Column
        }
        val products = pages.collectAsItemCount()
        val openProduct = { product: ProductState -> navigator.router.openProduct(product.id) }
        LazyColumn(Modifier.fillMaxWidth().weight(1f)) {
            if (products.itemCount == 0 && !state.isLoading) {
                item { Text(stringResource(R.string.basket_wishlist_empty), Modifier.padding(16.dp)) }
            }
            items(products.itemCount) { index ->
                val saved = products[index] as ProductState? ?: return@items
                // The pages hold the saved ids; each row loads its product (kept as saved when that fails).
                val product by produceState(saved, saved.id) {
                    if (saved.product == null) {
                        runCatching { viewModel.productCatalog.getProducts(listOf(saved.id), 1).firstOrNull() }.getOrNull()
                            ?.let { value = viewModel.imageLoader.toProductState(it, isPreview = false) }
                    }
                }
                WishlistRow(product, openProduct, R.string.pdp_add_to_basket to { viewModel.addProductToBasket(product) },
                    R.string.basket_remove to { viewModel.removeProduct(product) })
            }
            items(state.upsell.filterIsInstance<UpsellItem>()) { item ->
                val toggle = { viewModel.wishlistRepository.toggleWishlist(item.product.id, null) }
                WishlistRow(item.product, openProduct, R.string.pdp_add_to_basket to { viewModel.addProductToBasket(item.product) },
                    (if (item.isInWishlist) R.string.pdp_wishlist_remove else R.string.pdp_wishlist_add) to toggle)
            }
        }
    }
}

/** A product's name (a tap opens it) and price, then its two actions, each a label and what it runs. */
@Composable
private fun WishlistRow(product: ProductState, onOpen: (ProductState) -> Unit, first: Pair<Int, () -> Unit>, second: Pair<Int, () -> Unit>) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(helpers.ClickableHelpers.clickable(Modifier.weight(1f)) { onOpen(product) }) {
            Text(product.productName)
            Text(product.currentPrice.originalPrice, fontSize = 12.sp)
        }
        for ((label, action) in listOf(first, second)) {
            Text(stringResource(label), helpers.ClickableHelpers.clickable(Modifier.padding(start = 12.dp), action))
        }
    }
}
