package com.dorravex.android.ui.account.storelocator

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.businessdetails.BusinessDetailsParams
import app.storelocator.StoreLocatorRepository
import com.dorravex.model.api.StoreLocationResponse
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import storelocator.LocationPermission
import storelocator.StoreLocatorState

/** The store locator: loads the shop's stores, filters them by a search and keeps the chosen one. */
class StoreLocatorViewModel(
    val params: BusinessDetailsParams,
    val repository: StoreLocatorRepository,
) : ViewModel() {
    private var allStores: List<StoreLocationResponse> = emptyList()

    val mutableUiState = MutableStateFlow(StoreLocatorState())
    val uiState: StateFlow<StoreLocatorState> = mutableUiState.asStateFlow()

    /** The locator's state as its screens draw it ([StoreLocationState.of] [uiState]). */
    val state: StateFlow<StoreLocationState> = uiState.map(StoreLocationState::of)
        .stateIn(viewModelScope, SharingStarted.Eagerly, StoreLocationState.of(uiState.value))

    init {
        viewModelScope.launch {
            runCatching { repository.getStoreLocations() }
                .onSuccess { stores ->
                    allStores = stores
                    mutableUiState.update { it.copy(isLoading = false, stores = filter(it.query), errorMessage = null) }
                }
                .onFailure { e -> mutableUiState.update { it.copy(isLoading = false, errorMessage = e.message) } }
        }
    }

    /** Keeps the stores whose name or address holds [query] (any case); a blank query keeps all. */
    fun search(query: String) {
        mutableUiState.update { it.copy(query = query, stores = filter(query)) }
    }

    fun selectStore(store: StoreLocationResponse?) {
        mutableUiState.update { it.copy(selectedStore = store) }
    }

    fun onStoreSelected(store: StoreLocationResponse) = selectStore(store)

    /** Once the stores show: when the search leaves a single store and none is chosen, that store is chosen. */
    fun onStoresShown() {
        val current = uiState.value
        if (current.selectedStore == null && current.stores.size == 1) selectStore(current.stores.single())
    }

    /** Whether the map may follow the device location (the screen sets it from the permission answer). */
    val isLocationEnabled = LocationPermission()

    /** [isLocationEnabled], under the name the store card reads. */
    val permissionGranted: LocationPermission
        get() = isLocationEnabled

    /** The chosen store's position on the map, if a store with a location is chosen. */
    fun selectedLocation(): LatLng? =
        uiState.value.selectedStore?.location?.let { LatLng(it.latitude, it.longitude) }

    /** The device's position as the locator's state knows it (the store map's user marker), if known. */
    fun currentLocation(): LatLng? = (state.value as? StoreLocationState.Success)?.userLatLng

    private fun filter(query: String): List<StoreLocationResponse> {
        if (query.isBlank()) return allStores
        return allStores.filter {
            it.name.contains(query, ignoreCase = true) || it.address.toString().contains(query, ignoreCase = true)
        }
    }
}
