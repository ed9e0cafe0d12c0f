package page

import com.dorravex.android.ui.page.PageViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The page's add-to-basket and buy-now links: one of the page's product (its first variation)
 * goes into the basket. The other arguments are the job's unused captures.
 */
class BasketActionJob(
    private val model: PageViewModel,
    private val link: Any?,
    private val payload: Any?,
    private val state: Any?,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val product = model.stateView.value.displayData.productState ?: return
        model.basketRepository.setQuantity(product.id, product.variations.firstOrNull()?.id, 1)
    }
}
