// Adapter: the country picker library's (com.hbb20:ccp) CountryCodePicker members under the minified
// names the sign-up form's picker set-up uses; each reads or writes the real picker's own field or
// method (package-private there, so this file is in its package).
package com.hbb20

/** showFullName: the picker shows the country's full name. */
var CountryCodePicker.B: Boolean
    get() = showFullName
    set(value) {
        showFullName = value
    }

/** selectedCCPCountry: the country the picker shows. */
val CountryCodePicker.o: CCPCountry?
    get() = selectedCCPCountry

/** setSelectedCountry: shows [country] in the picker and tells its listener. */
fun CountryCodePicker.setSelectedCountry(country: CCPCountry?) = setSelectedCountry(country)

/** launchCountrySelectionDialog: opens the country list, scrolled to [countryNameCode] when given. */
fun CountryCodePicker.f(countryNameCode: String?) = launchCountrySelectionDialog(countryNameCode)
