package com.dorravex.android.ui.account.addresses.multipleAddressScreen

import accountaddresses.ViewState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.account.Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.login.CustomerRepository
import config.VennSharedPreferences
import timber.log.Timber

class AccountAddressV2ViewModel(
  private val vennSharedPreferences: VennSharedPreferences,
  val customerService: CustomerRepository,
) : ViewModel() {

  /**
   * Starts with a null view state; the screen sets the stored customer on resume, and a delete or
   * a new default address changes it.
   */
  val mutableState = MutableStateFlow(ViewState(null))
  val state = mutableState

  /** Deletes address [id] on the platform; on success it leaves the customer's address list. */
  fun deleteAddress(id: String) {
    viewModelScope.launch(Dispatchers.IO) { removeAddress(id) }
  }

  /** The delete itself (the delete dialog's task runs it too); a failure leaves the list as it is. */
  suspend fun removeAddress(id: String) {
    try {
      if (customerService.deleteAddress(id).success == true) {
        updateAddresses { addresses -> addresses.filter { it.id != id } }
      }
    } catch (e: Exception) {
      Timber.e(e, "Deleting address $id failed")
    }
  }

  /** Makes address [id] the default one on the platform; on success it is the only default. */
  fun setDefaultAddress(id: String) {
    viewModelScope.launch(Dispatchers.IO) {
      try {
        if (customerService.setDefaultAddress(id).success == true) {
          updateAddresses { addresses -> addresses.map { it.copy(isDefault = it.id == id) } }
        }
      } catch (e: Exception) {
        Timber.e(e, "Setting default address $id failed")
      }
    }
  }

  /** Applies [change] to the shown customer's addresses and stores the changed customer. */
  @Synchronized
  private fun updateAddresses(change: (List<Address>) -> List<Address>) {
    val customer: Customer = mutableState.value.customer ?: vennSharedPreferences.getCustomer() ?: return
    val changed = customer.copy(addresses = change(customer.addresses))
    vennSharedPreferences.setCustomer(changed)
    mutableState.update { it.copy(customer = changed) }
  }
}
