package app.order

/**
 * The phase an order's progress display is in.
 */
enum class FulfillmentPhase {
    Processing,
    Completed,
}
