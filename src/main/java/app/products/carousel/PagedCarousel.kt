package app.products.carousel

import K3.c_2 as PagingState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import app.navigation.NavigationHandler
import com.dorravex.model.api.product.Product
import paging.ItemCount
import screen.ScreenState

/** How a paged product carousel shows: the [title] over its row, none when null. */
class CarouselConfig(val title: String?)

/**
 * The products of a paged list loaded so far, in a row under the [config]'s title; a tap on a
 * product opens it through [navigation]. A spinner stands in while the first page loads.
 */
@Composable
fun ProductCarousel(paged: PagingState, config: CarouselConfig, navigation: NavigationHandler, state: ScreenState) {
    Column {
        config.title?.let { Text(it) }
        if (paged.loadStateHolder.value?.refresh is LoadState.Loading) {
            CircularProgressIndicator()
        } else {
            val products = (0 until paged.itemCount).mapNotNull { paged.b(it) as? Product }
            LazyRow {
                items(products.size) { index ->
                    val product = products[index]
                    Text(
                        product.title ?: state.context.getString(android.R.string.untitled),
                        Modifier.clickable { navigation.openProduct(product.id) }.padding(8.dp),
                    )
                }
            }
        }
    }
}

/** The items of a paged carousel, each drawn by [itemContent] (null for one not loaded yet). */
class CarouselItems(private val itemContent: @Composable (Any?) -> Unit) {
    /**
     * The [paged] items loaded so far in a row inside [padding]; a spinner ends the row while [pages]
     * loads its next page.
     */
    @Composable
    fun Items(paged: PagingState, padding: PaddingValues, pages: ItemCount<*>) {
        LazyRow(contentPadding = padding) {
            items(paged.itemCount) { index -> itemContent(paged.b(index)) }
            if (pages.loadState.append is LoadState.Loading) {
                item { CircularProgressIndicator() }
            }
        }
    }
}
