package stock

import com.dorravex.model.config.StoreStockLocation

/** What a tap on a store's stock row does: asks for directions to [location]. */
fun interface StockCallbacks {
    fun onDirections(location: StoreStockLocation)
}
