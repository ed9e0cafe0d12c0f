package app.ui.stories

import com.dorravex.model.shared.product.ProductState

/** A story's state as its product carousel reads it: the products shown with the story. */
data class StoriesState(val products: List<ProductState>)
