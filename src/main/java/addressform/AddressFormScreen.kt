package addressform

import com.dorravex.android.ui.account.addresses.multipleAddressScreen.addedoreditaddress.AddOrEditAddressViewModel

/** The screen of the add/edit address form: the view model that holds the form. */
interface AddressFormScreen {
    fun viewModel(): AddOrEditAddressViewModel
}
