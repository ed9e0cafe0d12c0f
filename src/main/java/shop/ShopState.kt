package shop

import com.dorravex.model.api.Category

/** The shop screen's bar: the [category] shown, and whether its title shows ([titleVisible]). */
data class ShopState(val category: Category?, val titleVisible: Boolean)
