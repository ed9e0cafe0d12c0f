package app.products

/**
 * The product cards' provider that the orders screen is handed (OrdersFragment's
 * productCardProvider) for the product rows of an order; those rows (OrderItem) are not written
 * yet, so it holds nothing that the build reads.
 */
class ProductStates
