package shop

import com.dorravex.model.api.Category
import com.dorravex.ui.discover.ShopViewModel

/**
 * A category picked on the shop screen (a coroutine body: scope, continuation), launched in the
 * [viewModel]'s scope: the category is handed to the screen to open. It never suspends.
 */
class CategorySelectionHandler(
    private val category: Category,
    private val viewModel: ShopViewModel,
    private val completion: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        viewModel.openCategory.tryEmit(category)
        return Unit
    }
}
