package relatedproducts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** Defaults of the product page's related-products selector. */
object RelatedProductDefaults {
    /** The room around each related product's title button. */
    val itemStyle: PaddingValues = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
}
