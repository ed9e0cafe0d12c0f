package app.orders

import app.order.OrderState

/** The orders list's click on an order. */
fun interface OrderClickCallback {
    fun invoke(order: OrderState)
}
