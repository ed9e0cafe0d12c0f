/*
 * Fetches by the key given at construction through the account API service and emits the result
 * once into a collector.
 */
package app.login

import kotlinx.coroutines.flow.FlowCollector

class KeyedValueCollector(
        private val customerRepository: CustomerRepository,
        private val key: String
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        return collector.emit(
            customerRepository.accountApi.service.fetch(
                key
            )
        )
    }
}
