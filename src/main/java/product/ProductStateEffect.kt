package product

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.product.ui2.ModularProductHost
import app.product.ui2.ProductFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The product page's effect for each load ([ModularProductHost.refreshKey]): once the load ends,
 * a page left without a product (none found, or the load failed) is closed through the fragment's
 * router. A newer load cancels the wait.
 */
class ProductStateEffect(
    private val state: State<Any?>,
    private val host: ProductFragment,
    private val completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.launch {
            val page = snapshotFlow { (state.value as ModularProductHost).productInfo }.first { !it.isLoading }
            if (page.productState == null && host.isAdded) host.navigator().goBack()
        }
        return Unit
    }
}
