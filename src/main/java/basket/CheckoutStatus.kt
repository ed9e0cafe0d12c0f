package basket

/** Whether a checkout is being made for the basket. */
enum class CheckoutStatus { IDLE, PROCESSING }
