package menus

import addressform.AddressFieldType
import addressform.AddressFormScreen
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import labels.invokeComposable
import java.util.Locale

/**
 * The address form's country menu ([kind] 15): every country, named in [locale] (the device's when
 * null) in alphabetical order; picking one fills the form's country field of [screen] and closes
 * the menu.
 */
class MenuContent(
    private val screen: AddressFormScreen,
    private val locale: Locale?,
    private val expanded: MutableState<Boolean>,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            invokeComposable(composer) {
                val shownIn = locale ?: Locale.getDefault()
                Locale.getISOCountries().map { Locale("", it).getDisplayCountry(shownIn) }.sorted().forEach { country ->
                    DropdownMenuItem(onClick = {
                        screen.viewModel().updateValue(country, AddressFieldType.Country)
                        expanded.value = false
                    }) {
                        Text(country)
                    }
                }
            }
        }
    }
}
