package accountaddresses

import com.dorravex.android.ui.account.addresses.multipleAddressScreen.AccountAddressV2ViewModel
import com.dorravex.model.theme.account.Address
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Results of the address list's loads into [viewModel]'s state; [kind] 0: an address fetched again
 * ([LoadAddressSuspendLambda]) takes the place of its entry in the shown customer's addresses.
 */
class AddressResultCollector(
    private val viewModel: AccountAddressV2ViewModel,
    private val kind: Int,
) : FlowCollector<Address> {
    override suspend fun emit(value: Address) {
        check(kind == 0) { "No address result kind $kind" }
        viewModel.mutableState.update { state ->
            val customer = state.customer ?: return@update state
            state.copy(customer = customer.copy(addresses = customer.addresses.map { if (it.id == value.id) value else it }))
        }
    }
}
