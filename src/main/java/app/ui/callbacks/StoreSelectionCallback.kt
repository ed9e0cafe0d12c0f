package app.ui.callbacks

import com.dorravex.model.api.StoreLocationResponse

/** A store chosen from the store list. */
fun interface StoreSelectionCallback {
    fun onStoreSelected(store: StoreLocationResponse)
}
