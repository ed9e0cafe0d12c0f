package app.products.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.navigation.NavigationHandler
import app.products.data.CarouselData
import labels.ThemedLabel
import labels.invokeComposable

/** A carousel of products, in the post-compiler form its restart calls. */
object ProductTagCarousel {
    /** The [data]'s title, then its products' names in a row; a tap opens the product through [navigation]. */
    @JvmStatic
    fun Carousel(data: CarouselData, navigation: NavigationHandler, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Column {
                data.title?.let { ThemedLabel(text = it, theme = null) }
                LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    items(data.products) { product ->
                        ThemedLabel(text = product.productName, theme = null, onClick = { navigation.goToProduct(product.id) })
                    }
                }
            }
        }
}
