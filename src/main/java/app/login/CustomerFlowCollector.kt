/*
 * Emits once into a given flow collector whatever customer the repository's vennPreferences
 * return.
 */
package app.login

import com.dorravex.model.config.Customer
import kotlinx.coroutines.flow.FlowCollector

class CustomerFlowCollector(
        private val customerRepository: CustomerRepository,
) {
    suspend fun invoke(collector: FlowCollector<Customer?>) {
        collector.emit(customerRepository.vennPreferences.getCustomer())
    }
}
