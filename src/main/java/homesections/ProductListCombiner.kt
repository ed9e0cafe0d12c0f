package homesections

import com.dorravex.android.ui.home.HomeSection
import com.dorravex.android.ui.home.HomeViewModel
import com.dorravex.android.ui.home.LoadParams
import com.dorravex.android.ui.home.withBasket
import com.dorravex.android.ui.home.withSection
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.update

/**
 * The home's product list [id] as its inputs change (the combined values: the list's products,
 * the basket's item count, the home state): the products, marked preview as [request] says and
 * with the basket's quantity of each, become the state's section [id] under [title].
 */
@Suppress("UNUSED_PARAMETER")
class ProductListCombiner(
    private val viewModel: HomeViewModel,
    private val request: LoadParams?,
    private val id: String,
    private val title: String?,
    completion: Any?,
) : suspend (Array<Any?>) -> Unit {
    override suspend fun invoke(values: Array<Any?>) {
        val lines = viewModel.basketRepository.currentItems()
        val products = (values[0] as List<*>?).orEmpty().filterIsInstance<ProductState>()
            .map { it.copy(isPreview = request?.isPreview ?: false).withBasket(lines) }
        viewModel.state.update { it.withSection(id, HomeSection(title = title, products = products)) }
    }
}
