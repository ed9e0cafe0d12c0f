package bootstrap

import com.dorravex.android.startup.MainActivityViewModel
import kotlinx.coroutines.flow.update

/**
 * Puts the stored customer into MainActivity's state and syncs the customer's tags with the
 * analytics user properties and push topics that the config ties to them.
 */
suspend fun CustomerSyncCoroutine(viewModel: MainActivityViewModel) {
    val customer = viewModel.preferences.getCustomer()
    viewModel.mutableUiState.update { it.copy(customer = customer) }
    viewModel.customerService.syncCustomerTags()
}
