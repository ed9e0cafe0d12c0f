/*
 * Holds the address form's state in one flow and rewrites it on each edit. Every change replaces
 * the field list with fresh copies, so collectors see a new state for each input.
 */
package com.dorravex.android.ui.account.addresses.multipleAddressScreen.addedoreditaddress

import addressform.AddressFieldType
import addressform.AddressFormState
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.login.CustomerRepository
import config.VennSharedPreferences

class AddOrEditAddressViewModel(
  val vennSharedPreferences: VennSharedPreferences,
  val customerService: CustomerRepository,
) : ViewModel() {
  private val mutableState = MutableStateFlow(AddressFormState(false, emptyList(), false, null, null))
  /**
   * state, uiState and mutableUiState all return this same mutable flow, so a write through any of
   * these names reaches every collector.
   */
  val state = mutableState
  val uiState get() = mutableState
  val mutableUiState get() = mutableState

  var addressId = ""

  fun updateAddressField(input: String, type: AddressFieldType) {
    // update applies the copy against the latest value and retries if another write got there
    // first, so concurrent edits are not lost.
    mutableState.update { oldState ->
      oldState.copy(
        fields = oldState.fields.map {
          // Only the edited field takes the new input; every field has its error cleared
          if (it.type == type) {
            it.copy(
              userInput = input,
              cardValidBool = true,
              cardValidErrorMessage = "",
            )
          } else {
            it.copy(
              cardValidBool = true,
              cardValidErrorMessage = "",
            )
          }
        },
      )
    }
  }

  /** [updateAddressField] under the name that the address form's fields call. */
  fun updateValue(input: String, type: AddressFieldType) = updateAddressField(input, type)
}
