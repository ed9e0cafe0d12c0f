/*
 * Gives typed access to the views of the address layout. inflate builds the view tree without
 * attaching it, adds it to the parent only when asked, then hands it to bind. bind looks up each
 * child by ID and throws a NullPointerException that names the missing resource, so a layout that
 * lacks one fails at once. root and container are the same LinearLayout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.dorravex.android.R
import com.dorravex.android.ui.account.addresses.singleAddressScreen.AddressInputView
import com.dorravex.android.ui.account.addresses.singleAddressScreen.AddressTitleView

/** View binding of `res/layout/address_layout.xml`: the billing and shipping address forms. */
class AddressLayoutBinding private constructor(
    val root: LinearLayout,
    val container: LinearLayout,
    val title: AddressTitleView,
    val billingAddress: AddressInputView,
    val subtitle: TextView,
    val shippingSwitch: Switch,
    val titleSecondary: AddressTitleView,
    val shippingAddress: AddressInputView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AddressLayoutBinding {
            // Passing false makes inflate return the layout's own root rather than the parent, so
            // bind always gets the LinearLayout; attaching happens separately below.
            val root = inflater.inflate(R.layout.address_layout, parent, false)
            if (attachToParent) {
                // With a null parent, attachToParent true adds nothing and raises no error.
                parent?.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): AddressLayoutBinding {
            // T is inferred from the constructor parameter each result fills, so a view of another
            // class fails with a ClassCastException rather than a null.
            fun <T : View> required(id: Int): T = rootView.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // rootView fills both root and container, so the two properties are one object; a root
            // that is not a LinearLayout throws a ClassCastException.
            return AddressLayoutBinding(
                rootView as LinearLayout,
                rootView,
                required(R.id.title),
                required(R.id.billing_address),
                required(R.id.subtitle),
                required(R.id.shipping_switch),
                required(R.id.title_secondary),
                required(R.id.shipping_address),
            )
        }
    }
}
