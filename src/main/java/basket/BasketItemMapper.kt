package basket

import com.dorravex.model.api.BasketItem
import config.VennSharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The basket kept on the device: its lines live in [preferences] (`newBasket`), so they outlast the
 * app's process, and [totalItemQuantity] follows them.
 */
class BasketItemMapper(private val preferences: VennSharedPreferences) {
    private val items = MutableStateFlow(preferences.getNewBasket())

    /** The summed quantity of every line, emitted again whenever it changes. */
    val totalItemQuantity: Flow<Int> = items.map { lines -> lines.sumOf { it.quantity } }.distinctUntilChanged()

    fun currentItems(): List<BasketItem> = items.value

    /**
     * Sets the quantity of one product variation: a line is added when there is none, and a
     * quantity of 0 or less removes the line.
     */
    fun setQuantity(productId: String, variationId: String?, quantity: Int) {
        items.update { lines ->
            val others = lines.filterNot { it.productId == productId && it.variationId == variationId }
            val updated = if (quantity > 0) {
                val index = lines.indexOfFirst { it.productId == productId && it.variationId == variationId }
                val line = BasketItem(productId, variationId, quantity)
                if (index < 0) others + line else others.toMutableList().apply { add(index, line) }
            } else {
                others
            }
            preferences.setNewBasket(updated)
            updated
        }
    }
}
