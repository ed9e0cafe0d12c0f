package story

import app.catalog.ProductCatalog
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The products of a story's pages, as the flow that the story screen collects: for each of the
 * story's collection [handles] in turn (one a page), the collection's products are fetched from
 * [productsEndpoint] and added to [loadedProducts]; after each, the pages loaded so far are emitted.
 * A collection that fails to load gives its page no products. Compiled-lambda form: the flow
 * builder calls it with its collector and continuation.
 */
class StoryProductsLambda(
    private val handles: List<String>,
    private val productsEndpoint: ProductCatalog,
    private val loadedProducts: ArrayList<Any?>,
    completion: Continuation<*>?,
) : Function2<FlowCollector<Any?>, Continuation<Any?>, Any?> {
    override fun invoke(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
        suspend { emitPages(collector) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun emitPages(collector: FlowCollector<Any?>) {
        for (handle in handles) {
            val products: List<Product> = try {
                productsEndpoint.getCollectionProducts(handle)
            } catch (e: Exception) {
                emptyList()
            }
            loadedProducts.add(products)
            collector.emit(ArrayList(loadedProducts))
        }
    }
}
