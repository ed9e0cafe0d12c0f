/*
 * Draws the shop screen as one lazy column: a search row, the "discover more" option chips, the
 * current content's products, any error, an optional column-size toggle and the category grid. The
 * public shopScreen takes the composer and change flags and runs the private ShopScreen inside
 * invokeComposable. ShopScreen keeps two remembered values: the column count, which both the
 * toggle and the category grid read, and the expanded holder given to the category click lambda.
 * Products are mapped from shopContent through productStateMapper on every composition.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.ProductActionHandler
import app.paging.ImageLoader
import app.ui.compose3.ScreenContentLambda
import colors.ColorUtils
import com.dorravex.model.api.Category
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.shop.ShopTheme
import content.ShopContent
import content.UiConfig
import labels.ThemedLabel
import labels.invokeComposable
import options.DiscoverMoreOption
import shop.ShopUiState

/** The shop screen, in the post-compiler form its callers use. */
object ShopScreenKt {
    /**
     * Entry point for callers that pass the composer and change flags themselves; buttonLinker is
     * accepted but not passed on, hence the suppression.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun shopScreen(
        state: ShopUiState,
        uiConfig: UiConfig,
        buttonLinker: ProductActionHandler,
        shopContent: ShopContent,
        options: List<DiscoverMoreOption>,
        columnSizeButtonTheme: LabelTheme?,
        onItemClicked: (ProductState) -> Unit,
        openCategory: Function2<Category, Int, *>,
        onWishlistClicked: Function0<*>,
        productStateMapper: ImageLoader,
        onQueryChanged: (String) -> Unit,
        searchFocus: C0.s,
        isLoggedIn: Boolean,
        onBasketClicked: Function0<*>,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onSearchClicked: Function0<*>,
        onQuantityUpdate: (ProductState, Int) -> Unit,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = invokeComposable(composer) {
        // Every argument is forwarded in the same order, apart from buttonLinker, the composer and
        // the two change flags.
        ShopScreen(
            state, uiConfig, shopContent, options, columnSizeButtonTheme, onItemClicked, openCategory,
            onWishlistClicked, productStateMapper, onQueryChanged, searchFocus, isLoggedIn,
            onBasketClicked, onAddToWishlistClicked, onSearchClicked, onQuantityUpdate,
        )
    }
}

/**
 * The shop screen: the search field (focused through [searchFocus]; typing sets the query, the
 * keyboard's search key releases the focus and searches it, as "Search" does) with the wishlist
 * (for a signed-in customer) and basket buttons; the "discover more" options, each in its
 * colour; the products of the option picked last, each opening on a tap, with its wishlist and
 * add-to-basket actions; and the shop's categories, a tap on one opening it (compose3's
 * ScreenContentLambda 16: the expanded sub-category noted, then [openCategory], with the grid's column count). A column-size button (when its theme is set) lays the categories out
 * in one or two columns.
 */
@Composable
private fun ShopScreen(
    state: ShopUiState,
    uiConfig: UiConfig,
    shopContent: ShopContent,
    options: List<DiscoverMoreOption>,
    columnSizeButtonTheme: LabelTheme?,
    onItemClicked: (ProductState) -> Unit,
    openCategory: Function2<Category, Int, *>,
    onWishlistClicked: Function0<*>,
    productStateMapper: ImageLoader,
    onQueryChanged: (String) -> Unit,
    searchFocus: FocusRequester,
    isLoggedIn: Boolean,
    onBasketClicked: Function0<*>,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSearchClicked: Function0<*>,
    onQuantityUpdate: (ProductState, Int) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Column count for the category grid, starting at one; the toggle only ever switches it
    // between 1 and 2.
    val columns = remember { mutableIntStateOf(1) }
    // Shared with the category lambda, which records the expanded sub-category here before opening
    // it.
    val expanded = remember { mutableStateOf<Any?>(null) }
    // Keyed on openCategory, so a new callback rebuilds the lambda while the same one keeps the
    // instance across recompositions.
    val onCategory = remember(openCategory) { ScreenContentLambda(ShopTheme(), openCategory, expanded, 16) }
    // White is handed to ColorUtils.parseColor as the fallback, together with the theme's
    // background colour string, which may be null.
    val background = Color(ColorUtils.parseColor(android.graphics.Color.WHITE, uiConfig.theme.backgroundColor?.color))
    // Recomputed on each recomposition, because the mapping is not remembered.
    val products = shopContent.products.map { productStateMapper.toProductState(it, false) }
    LazyColumn(Modifier.fillMaxSize().background(background)) {
        item {
            // The text field's weight(1f) gives it all the width that the fixed-size buttons leave
            // over.
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextField(
                    value = state.query,
                    onValueChange = onQueryChanged,
                    modifier = Modifier.weight(1f).focusRequester(searchFocus),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = {
                        focusManager.clearFocus()
                        onSearchClicked()
                    }),
                )
                // Unlike the keyboard's search key, a tap here searches without clearing focus, so
                // the keyboard can stay open.
                Text("Search", Modifier.clickable { onSearchClicked() }.padding(8.dp))
                // Only a signed-in customer sees the wishlist entry; the basket entry is always
                // shown.
                if (isLoggedIn) Text("Wishlist", Modifier.clickable { onWishlistClicked() }.padding(8.dp))
                Text("Basket", Modifier.clickable { onBasketClicked() }.padding(8.dp))
            }
        }
        item {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each chip is filled with its option's colour, and light grey is the fallback
                // passed to the parser.
                options.forEach { option ->
                    Text(
                        option.label,
                        Modifier
                            .background(Color(ColorUtils.parseColor(android.graphics.Color.LTGRAY, option.color)))
                            .clickable { option.onClick() }
                            .padding(8.dp),
                    )
                }
            }
        }
        if (shopContent.title != null) {
            item { Text(shopContent.title, Modifier.padding(16.dp, 12.dp), fontSize = 16.sp, fontWeight = FontWeight.Bold) }
        }
        // Keys are built from product ids, so ids must be unique within the list, because
        // LazyColumn does not accept duplicate keys.
        items(products, key = { "product-" + it.id }) { product ->
            Row(Modifier.fillMaxWidth().padding(16.dp, 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(product.productName, Modifier.weight(1f).clickable { onItemClicked(product) })
                Text("♡", Modifier.clickable { onAddToWishlistClicked(product) })
                // Always asks for a quantity of 1 through onQuantityUpdate.
                Text("Add", Modifier.clickable { onQuantityUpdate(product, 1) })
            }
        }
        // The error row comes after the products and before the categories, so it shows only once
        // the list is scrolled that far.
        state.error?.let { error -> item { Text(error, Modifier.padding(16.dp)) } }
        if (columnSizeButtonTheme != null) {
            // The label names the layout that the next tap will switch to. 3 - n flips the count:
            // 1 becomes 2 and 2 becomes 1.
            item {
                ThemedLabel(
                    text = if (columns.intValue == 1) "Two columns" else "One column",
                    labelTheme = columnSizeButtonTheme,
                    onClick = { columns.intValue = 3 - columns.intValue },
                )
            }
        }
        // Categories are grouped into rows of columns.intValue. For example, 5 categories with 2
        // columns give rows of 2, 2 and 1. chunked never yields an empty row, so first() is safe
        // to call and the key is taken from the row's first id.
        items(state.categories.chunked(columns.intValue), key = { row -> "category-" + row.first().id }) { row ->
            Row(Modifier.fillMaxWidth()) {
                row.forEach { category ->
                    Text(
                        category.name,
                        Modifier.weight(1f).clickable { onCategory(category, columns.intValue) }.padding(16.dp, 12.dp),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // Pads a short last row with empty weighted spacers. In the example, the 1-item
                // row gets 2 − 1 = 1 spacer, so its category keeps half the width instead of
                // stretching across.
                repeat(columns.intValue - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}
