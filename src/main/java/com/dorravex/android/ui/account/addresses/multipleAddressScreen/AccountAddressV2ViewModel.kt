package com.dorravex.android.ui.account.addresses.multipleAddressScreen

import accountaddresses.ViewState
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import app.login.CustomerRepository
import config.VennSharedPreferences

class AccountAddressV2ViewModel(
  private val vennSharedPreferences: VennSharedPreferences,
  private val customerService: CustomerRepository,
) : ViewModel() {

  /**
   * Starts with a null view state; nothing in this class replaces it.
   */
  private val mutableState = MutableStateFlow(ViewState(null))
  val state = mutableState
}
