package content

import com.dorravex.model.api.product.Product

/**
 * The shop screen's "discover more" products: the picked option's [title] and its [products]
 * ([loading] while they load).
 */
data class ShopContent(
    val title: String? = null,
    val products: List<Product> = emptyList(),
    val loading: Boolean = false,
)
