package shopstate

import com.dorravex.model.api.Category

/** The shop screen's category list: the category picked in its master list, or null. */
data class ShopCategoriesState(val selectedCategory: Category? = null)
