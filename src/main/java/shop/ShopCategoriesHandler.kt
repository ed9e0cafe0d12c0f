package shop

import com.dorravex.model.api.Category

/** What takes a tap on a category of the shop screen's master list. */
interface ShopCategoriesHandler {
    /** The customer picked [category], the list's row [index]. */
    fun onCategorySelected(category: Category, index: Int)
}
