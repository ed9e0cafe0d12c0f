package basket

import com.dorravex.model.api.BasketItem
import config.VennSharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The basket kept on the device: its lines live in [preferences] (`newBasket`), so they outlast the
 * app's process, and [totalItemQuantity] follows them.
 */
class BasketItemMapper(private val preferences: VennSharedPreferences) {
    private val items = MutableStateFlow(preferences.getNewBasket())

    /** The summed quantity of every line, emitted again whenever it changes. */
    val totalItemQuantity: Flow<Int> = items.map { lines -> lines.sumOf { it.quantity } }.distinctUntilChanged()

    fun currentItems(): List<BasketItem> = items.value

    /** The number of items in the basket ([totalItemQuantity]), under the name the profile's basket button reads it by. */
    fun flow(): Flow<Int> = totalItemQuantity

    /**
     * Sets the quantity of one product variation: a line is added when there is none, and a
     * quantity of 0 or less removes the line.
     */
    fun setQuantity(productId: String, variationId: String?, quantity: Int) {
        fun isLine(item: BasketItem) = item.productId == productId && item.variationId == variationId
        val line = BasketItem(productId, variationId, quantity)
        // One change at a time, so the saved basket and the flow always hold the same lines.
        synchronized(items) {
            val lines = items.value
            val updated = when {
                quantity <= 0 -> lines.filterNot(::isLine)
                lines.any(::isLine) -> lines.map { if (isLine(it)) line else it }
                else -> lines + line
            }
            preferences.setNewBasket(updated)
            items.value = updated
        }
    }

    /** How the discount code field shows: untried, accepted or refused. */
    enum class CheckoutStyle { Normal, Success, Failure }

    /** The number of items in the basket ([totalItemQuantity]), under the name the brands screen's collector reads it by. */
    fun itemCount(): Flow<Int> = totalItemQuantity
}
