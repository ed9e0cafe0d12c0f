/*
 * Draws a product list from a view model's state flow: it collects that state and lays out a lazy
 * column holding a header label and then one label per product. A tap on a product label passes
 * its id to the navigation handler's goToProduct; with no handler, the labels take no click.
 */
package productlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.NavigationHandler
import com.dorravex.presentation.plp.ProductsListViewModel
import labels.ThemedLabel
import labels.invokeComposable

/** The product list screen, in the post-compiler form its restart calls. */
object ProductListScreen {
    /**
     * [title] (else the list's own) over the list's products; a tap on one opens it through
     * [navigation].
     */
    @JvmStatic
    fun Content(modifier: Modifier?, title: String?, viewModel: ProductsListViewModel?, navigation: NavigationHandler?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            // Without a view model nothing is drawn.
            if (viewModel != null) {
                // collectAsState recomposes the column each time the state flow emits, so newly
                // loaded products show without further calls.
                val state by viewModel.state.collectAsState()
                LazyColumn(modifier ?: Modifier) {
                    // The header is the column's first item, so it scrolls away with the products
                    // rather than staying pinned.
                    item { ThemedLabel(modifier = Modifier.padding(16.dp), text = title ?: state.title, theme = null) }
                    // These items have no key, so each row is tracked by its position in the list.
                    items(state.products) { product ->
                        ThemedLabel(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                            text = product.title,
                            theme = null,
                            onClick = navigation?.let { { it.goToProduct(product.id) } },
                        )
                    }
                }
            }
        }
}
