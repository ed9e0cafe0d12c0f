package variants

import com.dorravex.model.shared.product.ProductState

/** What the variation sheet shows: the product whose variation is being chosen ([productState], null until loaded). */
data class VariantSheetState(val productState: ProductState? = null)
