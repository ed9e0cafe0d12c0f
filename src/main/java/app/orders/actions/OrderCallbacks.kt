package app.orders.actions

/** The order screen's product tap (OrderScreen's onProductClick): the product's id, and whether the page goes on the back stack. */
typealias OrderItemCallback = (String, Boolean) -> Unit

/** The order screen's wishlist button (OrderScreen's onAddToWishList): the product's id and its variation's. */
typealias OrderListCallback = (String, String?) -> Unit

/** The order screen's quantity change (OrderScreen's onQuantityUpdated): product id, variation id, quantity. */
typealias OrderScreenCallback = (String, String?, Int) -> Unit
