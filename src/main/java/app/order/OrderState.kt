package app.order

import com.dorravex.model.api.order.OrdersStatus
import com.dorravex.model.api.product.Price

data class OrderState(
    val status: OrdersStatus,
    val orderId: String,
    val productsCount: Int,
    val totalAmount: String,
    val products: List<com.dorravex.model.shared.product.ProductState>,
    val address: AddressState,
    val createAt: String,
    val totalPrice: Price?,
    val subtotalPrice: Price?,
    val discountCost: Price?,
    val shippingCost: Price?,
    val returnLink: String?,
    val lineItems : List<OrderLineItem>?,
    val id: String,
    val tax: Price?,
    val financialStatus: String?
) {
    /**
     * Cancelled, Delivered, Refunded and Fulfilled map to Completed, and every other status maps
     * to Processing.
     */
    fun getFulfillmentPhase(): FulfillmentPhase =
        when (status) {
            OrdersStatus.Cancelled, OrdersStatus.Delivered, OrdersStatus.Refunded, OrdersStatus.Fulfilled -> FulfillmentPhase.Completed
            else -> FulfillmentPhase.Processing
        }
}

/** One line of an order: how many of a product's variation were bought (as the orders API sends it). */
@kotlinx.serialization.Serializable
data class OrderLineItem(val productId: String, val variationId: String?, val quantity: Int)
