/*
 * Builds a country code picker for the given context, sets its display, search and auto-detect
 * options, and installs a change listener. The listener wraps a FieldChangeLambda2 in branch 2, so
 * a picked country ends up stored in the phone state and reported as the NATIONALITY field.
 */
package app.login

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.hbb20.CountryCodePicker
import com.hbb20.*
import io.sentry.F1_2
import kotlinx.coroutines.CoroutineScope

internal class CountryPickerSetup(
    private val context: Context,
    private val onCountrySelected: (CredentialField, String) -> Unit,
    private val phoneState: MutableState<TextFieldValue>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // Branch 2 takes a plain String and stores it in a new TextFieldValue before reporting it,
        // unlike the other branches, which take a TextFieldValue.
        val onSelected = FieldChangeLambda2(this.onCountrySelected, this.phoneState, 2)
        val context = this.context
        val countryPicker = CountryCodePicker(context)

        // Display flags of the picker; each change refreshes the selected country.
        countryPicker.B = true
        countryPicker.setSelectedCountry(countryPicker.o)
        countryPicker.showNameCode(false)
        countryPicker.setSelectedCountry(countryPicker.o)

        countryPicker.setShowPhoneCode(false)
        countryPicker.setSearchAllowed(true)
        countryPicker.setAutoDetectedCountry(true)
        val listener = F1_2(11, onSelected, countryPicker)
        countryPicker.setOnCountryChangeListener(listener)
        countryPicker.f(null)
    }
}
