package com.dorravex.android.ui.account.addresses.singleAddressScreen

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.dorravex.android.R
import com.dorravex.model.theme.account.Address

/**
 * The fields of one postal address (first and last name, two address lines, city, state, postcode
 * and country), one under the other; each field is tagged with its key.
 */
class AddressInputView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val fields: Map<String, EditText> = linkedMapOf(
        "firstName" to R.string.address_first_name,
        "lastName" to R.string.address_last_name,
        "addressLine1" to R.string.address_line1,
        "addressLine2" to R.string.address_line2,
        "city" to R.string.address_city,
        "state" to R.string.address_state,
        "zip" to R.string.address_zip,
        "country" to R.string.address_country,
    ).mapValues { (key, hint) ->
        EditText(context).apply {
            tag = key
            setHint(hint)
            setSingleLine()
        }
    }

    init {
        orientation = VERTICAL
        fields.values.forEach { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
    }

    /** The address as entered; an empty field is absent (null). */
    val address: Address
        get() {
            fun input(key: String) = fields.getValue(key).text.toString().trim().ifEmpty { null }
            return Address(
                firstName = input("firstName"),
                lastName = input("lastName"),
                addressLine1 = input("addressLine1"),
                addressLine2 = input("addressLine2"),
                city = input("city"),
                state = input("state"),
                zip = input("zip"),
                country = input("country"),
            )
        }
}
