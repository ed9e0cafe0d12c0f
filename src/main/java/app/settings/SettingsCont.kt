/*
 * Draws the settings screens' content: a themed-text wrapper, a padding helper and the markets
 * screen. The markets screen reads the view model's state flow as Compose state, finds the chosen
 * market from the state's selection, and writes each tap back through the model's mutable state,
 * so the screen redraws from the new state. Saving is a separate step, run by the button at the
 * bottom.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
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
import androidx.compose.ui.unit.dp
import app.logging.SwitchLambda
import com.dorravex.android.R
import com.dorravex.model.config.MarketsConfigTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import labels.Labels
import com.dorravex.presentation.settings.MarketsConfigViewModel
import kotlinx.coroutines.flow.update
import labels.ThemedLabel
import labels.invokeComposable
import markets.MarketSelection

/** The settings screens' content, in the post-compiler form that the screen code calls it by. */
object SettingsCont {
    /** [title] in the label style [headerStyle] ([components.ThemedText]). */
    @Composable
    fun ThemedText(modifier: Modifier = Modifier, title: String?, headerStyle: LabelTheme?) =
        components.ThemedText(modifier = modifier, text = title, theme = headerStyle)

    /** [modifier] with [padding] inside it. */
    fun applyPadding(modifier: Modifier, padding: Padding?): Modifier = Labels.padding(modifier, padding)

    /**
     * The markets screen: the store's markets ([MarketsConfigViewModel.state]) and, for the chosen
     * one, its languages, the chosen ones marked; a tap chooses, and the save button writes the
     * choice (app.logging.SwitchLambda role 26).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun MarketsSettings(theme: MarketsConfigTheme?, model: MarketsConfigViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            // collectAsState subscribes to the flow, so each new state value recomposes everything
            // below.
            val state = model.state.collectAsState().value
            val selected = state.selection
            // A market matches only when both id and country code equal the selection's; with no
            // match, market is null and the language section is not drawn.
            val market = state.markets.firstOrNull { it.id == selected.id && it.countryCode == selected.countryCode }
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                ThemedLabel(text = stringResource(R.string.settings_country), theme = theme?.title)
                for (entry in state.markets) {
                    val chosen = entry == market
                    Row(Modifier.selectable(chosen, role = Role.RadioButton) {
                        // Choosing a market replaces the whole selection, so its languages reset
                        // to that market's default alone; a market whose languages are en and fr,
                        // with fr chosen, gives way to a list holding only the new market's
                        // default language.
                        model.mutableState.update {
                            it.copy(selected = MarketSelection(entry.id, entry.countryCode, entry.currency, listOf(entry.defaultLanguage)))
                        }
                    }.padding(vertical = 4.dp)) {
                        // The click is null because the row's selectable handles the tap and gives
                        // the row its radio-button role; the button only shows the state.
                        RadioButton(chosen, onClick = null)
                        // A market without a display name is labelled by its country code.
                        ThemedLabel(Modifier.padding(start = 8.dp), entry.displayName ?: entry.countryCode, theme?.option)
                    }
                }
                if (market != null) {
                    ThemedLabel(Modifier.padding(top = 16.dp), stringResource(R.string.settings_language), theme?.title)
                    for (language in market.languages) {
                        // Every language found in the selection's list is marked, so a selection
                        // holding several marks several rows.
                        val chosen = language in selected.languages
                        Row(Modifier.selectable(chosen, role = Role.RadioButton) {
                            // Keeps the chosen market and replaces its languages with this one
                            // language.
                            model.mutableState.update { it.copy(selected = it.selected.copy(languages = listOf(language))) }
                        }.padding(vertical = 4.dp)) {
                            RadioButton(chosen, onClick = null)
                            ThemedLabel(Modifier.padding(start = 8.dp), language, theme?.option)
                        }
                    }
                }
                // The taps above only change the model's mutable state; this button hands the
                // model to SwitchLambda with role 26.
                Button(onClick = { SwitchLambda(model, 26).invoke() }, Modifier.padding(top = 16.dp)) {
                    Text(stringResource(R.string.settings_save))
                }
            }
        }
}
