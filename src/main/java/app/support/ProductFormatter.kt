package app.support

import com.dorravex.model.api.product.Product

/** Short descriptions of products for the log. */
object ProductFormatter {
    /** The product's id and title with its number of variations; "none" without a product. */
    fun describe(product: Product?): String =
        if (product == null) "none" else "${product.id} ${product.title} (${product.variations.size} variations)"
}
