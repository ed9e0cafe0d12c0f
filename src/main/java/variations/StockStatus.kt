package variations

/**
 * How much of the selected variation the closest store holds: none, a few (1 to 3) or enough.
 */
enum class StockStatus {
    NOT_AVAILABLE,
    LOW_STOCK,
    AVAILABLE,
}
