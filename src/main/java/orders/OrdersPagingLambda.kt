package orders

import androidx.paging.PagingData
import com.dorravex.orders.OrdersViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The body of the one-value flow that carries a generation of the orders screen's paged orders
 * ([pagingData], of [viewModel]'s pager) on to the screen's collector: a suspend
 * (FlowCollector) -> Unit, called with its continuation.
 */
class OrdersPagingLambda(
    val pagingData: PagingData<Any>?,
    val viewModel: OrdersViewModel?,
    continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(collector: Any?, continuation: Any?): Any? {
        val emit: suspend () -> Unit = { (collector as FlowCollector<Any?>).emit(pagingData) }
        return (emit as Function1<Continuation<*>, Any?>).invoke(continuation as Continuation<*>)
    }
}
