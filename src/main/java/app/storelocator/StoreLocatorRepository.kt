/*
 * Fetches the shop's physical store locations through the account client's target, read as a
 * ShopApi.
 */
package app.storelocator

import app.login.api.AccountApiClient
import app.login.api.ShopApi
import com.dorravex.model.api.StoreLocationResponse
import kotlinx.coroutines.flow.firstOrNull
import network.unwrap

/** The shop's physical stores from the platform API ([endpoint]). */
class StoreLocatorRepository(private val endpoint: AccountApiClient) {
    /**
     * Keeps only the first value the unwrapped flow emits, and gives an empty list when none
     * comes.
     */
    suspend fun getStoreLocations(): List<StoreLocationResponse> =
        (endpoint.target as ShopApi).getStoreLocations().unwrap().firstOrNull().orEmpty()
}
