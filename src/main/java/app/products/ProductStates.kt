package app.products

/**
 * The product cards' provider that the orders screen is handed (OrdersFragment's
 * productCardProvider) for the product rows of an order; those rows (app.orders.OrderItem) are
 * handed it and read nothing of it.
 */
class ProductStates
