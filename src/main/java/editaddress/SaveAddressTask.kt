package editaddress

import addressform.AddressField
import addressform.AddressFieldType
import addressform.AddressFormState
import com.dorravex.android.ui.account.addresses.multipleAddressScreen.addedoreditaddress.AddOrEditAddressViewModel
import com.dorravex.model.theme.account.Address
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The save of the address form, as submitted: a new address when the form edits none, else the edited one,
 * made the default one when [setAsDefault]; the customer the platform answers with is stored. The form stops
 * loading afterwards, with the failure's message if the platform refused it.
 */
class SaveAddressTask(
    private val form: AddressFormState,
    private val setAsDefault: Boolean,
    private val viewModel: AddOrEditAddressViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val address = addressOf(form.fields)
        val error = try {
            val id = viewModel.addressId
            val saved = if (id.isEmpty()) {
                viewModel.customerService.createAddress(setAsDefault, address).firstOrNull()?.data
            } else {
                viewModel.customerService.updateAddress(setAsDefault, id, address).firstOrNull()?.data
            }
            // The answer holds the customer with the saved address: the stored customer, which the address list shows.
            saved?.customer?.let { viewModel.vennSharedPreferences.setCustomer(it) }
            null
        } catch (e: Exception) {
            e.message ?: "The address could not be saved"
        }
        viewModel.mutableUiState.update { it.copy(isLoading = false, errorMessage = error) }
    }

    /** The address the fields describe; the name field holds the first name, then the last name. */
    private fun addressOf(fields: List<AddressField>): Address {
        fun input(type: AddressFieldType) = fields.firstOrNull { it.type == type }?.userInput?.trim()?.ifEmpty { null }
        val name = input(AddressFieldType.Name)
        return Address(
            id = form.addressId,
            firstName = name?.substringBefore(' '),
            lastName = name?.substringAfter(' ', "")?.trim()?.ifEmpty { null },
            addressLine1 = input(AddressFieldType.Line1),
            addressLine2 = input(AddressFieldType.Line2),
            city = input(AddressFieldType.City),
            state = input(AddressFieldType.Province),
            zip = input(AddressFieldType.Postcode),
            country = input(AddressFieldType.Country),
            isDefault = setAsDefault,
        )
    }
}
