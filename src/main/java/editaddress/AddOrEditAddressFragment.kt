/*
 * Shows an address form in Compose, filled from the stored customer's address when arguments name
 * one, or empty for a new address. onCreate picks the address, sets the view model's addressId and
 * fills the form fields once. The UI draws a field for each entry in the view model's state; edits
 * go through updateAddressField. The default-address checkbox lives in the fragment, not the view
 * model.
 */
package editaddress

import addressform.AddressField
import addressform.AddressFieldType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.actions.SwitchLambda
import base.BaseFragment
import com.dorravex.android.ui.account.addresses.multipleAddressScreen.addedoreditaddress.AddOrEditAddressViewModel
import com.dorravex.model.theme.account.Address
import config.VennSharedPreferences
import kotlinx.coroutines.flow.update

/**
 * The address form: a new address, or the customer's address "addressId" (arguments) to edit. Saving goes
 * through the merged action SwitchLambda (case 6), which marks empty fields and starts [SaveAddressTask].
 */
class AddOrEditAddressFragment : BaseFragment(), addressform.AddressFormScreen {
    /**
     * Must be assigned before onCreate runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vennSharedPreferences: VennSharedPreferences

    private val model: AddOrEditAddressViewModel by viewModels()

    /** Whether the saved address becomes the default one. */
    val defaultAddressChecked: MutableState<Boolean> = mutableStateOf(false)

    override fun viewModel(): AddOrEditAddressViewModel = model

    override fun getScreenName(): String = "add_or_edit_address"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val addressId = arguments?.getString("addressId")
        // Addresses without an id are skipped, so a null or unknown addressId matches nothing and
        // the form creates a new address.
        val address = vennSharedPreferences.getCustomer()?.addresses?.firstOrNull { it.id != null && it.id == addressId }
        // An empty addressId marks a new address; SaveAddressTask creates an address when it is
        // empty and updates one otherwise.
        model.addressId = address?.id ?: ""
        defaultAddressChecked.value = address?.isDefault == true
        // The fields are filled only while the state has none, so a view model that outlives the
        // fragment keeps the user's edits. The checkbox is reset on every onCreate.
        if (model.uiState.value.fields.isEmpty()) {
            model.mutableUiState.update { state ->
                state.copy(fields = AddressFieldType.entries.map { AddressField(it, inputOf(address, it)) }, addressId = address?.id)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // Each new state from the view model recomposes the form.
                val state = model.uiState.collectAsState()
                // The save action reads the form through a MutableState, as the merged action casts it.
                val submitted = mutableStateOf<Any?>(state.value)
                Column(Modifier.padding(16.dp)) {
                    for (field in state.value.fields) {
                        TextField(
                            value = field.userInput,
                            onValueChange = { model.updateAddressField(it, field.type) },
                            label = { Text(field.type.name) },
                            isError = !field.cardValidBool,
                            modifier = Modifier.fillMaxWidth(),
                        )
                        // The error text appears only when the field carries a message.
                        if (field.cardValidErrorMessage.isNotEmpty()) Text(field.cardValidErrorMessage)
                    }
                    Row {
                        Checkbox(defaultAddressChecked.value, { defaultAddressChecked.value = it })
                        Text("Default address")
                    }
                    state.value.errorMessage?.let { Text(it) }
                    // The button is disabled while the state is loading, so a second save cannot
                    // start during a request.
                    Button(onClick = { SwitchLambda(6, this@AddOrEditAddressFragment, submitted).invoke() }, enabled = !state.value.isLoading) {
                        Text("Save")
                    }
                }
            }
        }

    /**
     * The Name field joins the first and last names with a space, skipping nulls. For example,
     * firstName "Ana" and lastName null give "Ana". The phone number always starts empty, and a
     * null address gives "" for every field.
     */
    private fun inputOf(address: Address?, type: AddressFieldType): String = when (type) {
        AddressFieldType.Name -> listOfNotNull(address?.firstName, address?.lastName).joinToString(" ")
        AddressFieldType.PhoneNumber -> ""
        AddressFieldType.Line1 -> address?.addressLine1
        AddressFieldType.Line2 -> address?.addressLine2
        AddressFieldType.City -> address?.city
        AddressFieldType.Postcode -> address?.zip
        AddressFieldType.Province -> address?.state
        AddressFieldType.Country -> address?.country
    } ?: ""
}
