package io.sentry

import com.hbb20.CountryCodePicker

/**
 * A listener merged over several roles, [role] telling which. The app creates it in role 11: the
 * sign-up form's country picker ([second]), whose picked country's name goes to the field's change
 * callback ([first]) each time the picked country changes.
 */
class F1_2(
    @JvmField val role: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : CountryCodePicker.OnCountryChangeListener {
    override fun onCountrySelected() {
        @Suppress("UNCHECKED_CAST")
        (first as (Any) -> Any?).invoke((second as CountryCodePicker).selectedCountryName)
    }
}
