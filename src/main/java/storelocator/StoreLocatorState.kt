package storelocator

import com.dorravex.model.api.StoreLocationResponse

/** The store locator: the stores matching the search, the chosen one, and loading/failure. */
data class StoreLocatorState(
    val isLoading: Boolean = true,
    val stores: List<StoreLocationResponse> = emptyList(),
    val query: String = "",
    val selectedStore: StoreLocationResponse? = null,
    val errorMessage: String? = null,
)
