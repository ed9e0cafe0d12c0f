package com.dorravex.android.ui.account.storelocator

import com.dorravex.model.api.StoreLocationResponse
import com.google.android.gms.maps.model.LatLng
import storelocator.StoreLocatorState

/** The store locator as its screens draw it: loading, failed, or the stores with the chosen one. */
sealed class StoreLocationState {
    object Loading : StoreLocationState()

    object Error : StoreLocationState()

    /** The [stores] matching the search, the [selectedStore] if one is chosen, and the device's [userLatLng] if known. */
    data class Success(
        val stores: List<StoreLocationResponse>,
        val selectedStore: StoreLocationResponse?,
        val userLatLng: LatLng?,
    ) : StoreLocationState()

    companion object {
        /** The screens' state of the locator's [state]: loading until loaded, then failed or the stores. */
        fun of(state: StoreLocatorState): StoreLocationState = when {
            state.isLoading -> Loading
            state.errorMessage != null -> Error
            else -> Success(state.stores, state.selectedStore, null)
        }
    }
}
