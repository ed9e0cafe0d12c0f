package shopactions

import com.dorravex.model.api.Category
import shop.ShopCategoriesHandler

/** A tap on the shop's category row [index] (role 7): hands [category] and the row to [handler]. */
class CategoryClickAction(
    private val handler: ShopCategoriesHandler?,
    private val category: Category,
    private val index: Int,
    private val role: Int,
) : () -> Unit {
    override fun invoke() {
        handler?.onCategorySelected(category, index)
    }
}
