package singleaddress

import android.view.View
import android.widget.CompoundButton
import com.dorravex.android.R
import com.dorravex.android.ui.account.addresses.singleAddressScreen.BillingShippingAddressView
import com.dorravex.model.config.AddressesTheme
import extensions.setVisible

/**
 * The billing-equals-shipping switch of [view]: while it is on, the shipping address is the
 * billing one and its own form is hidden; off, the form shows.
 */
class SwitchCheckListener(
    private val view: BillingShippingAddressView,
    @Suppress("unused") private val theme: AddressesTheme?,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        view.findViewById<View>(R.id.shipping_address).setVisible(!isChecked)
    }
}
