package app.products.data

import com.dorravex.model.shared.product.ProductState

/** A carousel of products under a [title]. */
data class CarouselData(val title: String?, val products: List<ProductState>)
