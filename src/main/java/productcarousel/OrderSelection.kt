package productcarousel

import com.dorravex.orders.OrdersViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The reference `viewModel::onQuantityUpdated` of the orders screen: puts a quantity of an order's
 * product, in its variation, in the basket.
 */
class OrderSelection(receiver: OrdersViewModel) :
    FunctionReferenceImpl(
        3, receiver, OrdersViewModel::class.java, "onQuantityUpdated",
        "onQuantityUpdated(Ljava/lang/String;Ljava/lang/String;I)V", 0,
    ),
    Function3<String, String?, Int, Any?> {
    override fun invoke(productId: String, variationId: String?, quantity: Int): Any? {
        (receiver as OrdersViewModel).onQuantityUpdated(productId, variationId, quantity)
        return Unit
    }
}
