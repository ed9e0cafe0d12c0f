/*
 * Fetches one address by id through the view model's customer service. Every emitted result is
 * collected with an AddressResultCollector of kind 0 for the same view model.
 */
package accountaddresses

import com.dorravex.android.ui.account.addresses.multipleAddressScreen.AccountAddressV2ViewModel

class LoadAddressSuspendLambda(
    private val viewModel: AccountAddressV2ViewModel,
    private val addressId: String,
) : suspend (hj.D_2) -> Unit {

    override suspend fun invoke(scope: hj.D_2) {
        try {
            viewModel.customerService.fetchAddress(addressId).collect(AddressResultCollector(viewModel, 0))
        } catch (e: Exception) {
            // Errors from the request are ignored.
        }
    }
}
