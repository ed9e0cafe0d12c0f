/*
 * Asks the ShopApi endpoint to delete the address with the given key, then emits that call's
 * result to the collector.
 */
package app.login

import app.login.api.ShopApi
import kotlinx.coroutines.flow.FlowCollector

class KeyedFetchEmitter(
    private val syncManager: CustomerRepository,
    private val key: String
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        val value = syncManager.endpoint.target as ShopApi
        val result = value.deleteAddress(key)
        collector.emit(result)
    }
}
