package orderactions

/** What an order's action row offers: nothing ([Null]), to return the order, or to cancel it. */
enum class OrderAction {
    Null,
    Return,
    Cancel,
}
