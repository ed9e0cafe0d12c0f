package P1

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.unit.dp
import app.logging.SwitchLambda
import com.dorravex.android.R
import com.dorravex.presentation.settings.SettingsViewModel
import kotlinx.coroutines.flow.update
import labels.invokeComposable
import settingsui.ShowSettingsItem

/** The settings screen's content, called by its compiled facade with an explicit composer. */
object d_2 {
    /**
     * The settings that the store offers (currency, language, country: [SettingsViewModel.state]),
     * each with its options and the chosen one marked; a tap chooses an option, and the save button
     * stores the choices (app.logging.SwitchLambda role 20).
     */
    @JvmStatic
    fun O(modifier: Modifier, model: SettingsViewModel, composer: Composer, changed: Int) = invokeComposable(composer) {
        val state = model.state.collectAsState().value
        Column(modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            Setting(R.string.settings_currency, state.currency) { option ->
                model.mutableState.update { it.copy(currency = it.currency?.copy(selected = option)) }
            }
            Setting(R.string.settings_language, state.language) { option ->
                model.mutableState.update { it.copy(language = it.language?.copy(selected = option)) }
            }
            Setting(R.string.settings_country, state.country) { option ->
                model.mutableState.update { it.copy(country = it.country?.copy(selected = option)) }
            }
            Button(onClick = { SwitchLambda(model, 20).invoke() }, Modifier.padding(top = 16.dp)) {
                Text(stringResource(R.string.settings_save))
            }
        }
    }

    /** One setting: its [title] and its options; none when the store offers none. */
    @Composable
    private fun Setting(title: Int, item: ShowSettingsItem?, onSelect: (String) -> Unit) {
        if (item == null) return
        Text(stringResource(title), Modifier.padding(top = 16.dp, bottom = 4.dp))
        for (option in item.options) {
            Row(Modifier.selectable(option == item.selected, role = Role.RadioButton) { onSelect(option) }.padding(vertical = 4.dp)) {
                RadioButton(option == item.selected, onClick = null)
                Text(option, Modifier.padding(start = 8.dp))
            }
        }
    }
}
