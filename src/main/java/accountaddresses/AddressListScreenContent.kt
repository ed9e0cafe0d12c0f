/*
 * Builds the address list screen body. It resolves an AddressListTheme for
 * ScreenConfigurations.Addresses from the theme and info configs read off the composer. It then
 * hands W1_2.a two slots: a ComposeSlotLambda carrying the theme and fragment, and a
 * ComposeContentLambda that also receives both MutableStates.
 */
package accountaddresses

import androidx.compose.runtime.Composer
import app.theme.InfoConfigKey
import app.theme.ThemeConfigKey
import app.ui.compose4.ComposeContentLambda
import app.actions.W1_2
import com.dorravex.model.config.AddressListTheme
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.VennStyles
import composeslots.ComposeSlotLambda
import androidx.compose.runtime.MutableState
import k0.p_2
import k0.*

class AddressListScreenContent(
    private val fragment: AccountAddressFragment,
    private val addressState: MutableState<*>,
    private val contentState: MutableState<*>,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // With mask 0xb, only changed values whose masked bits equal 2 (e.g. 2, but not 3 or 10)
        // reach C(); if that returns true, only P() runs.
        if ((changed and 0xb) == 2 && (composer as p_2).C()) {
            (composer as p_2).P()
        } else {
            val composerImpl = composer as p_2
            // The cast to AddressListTheme? lets the theme be null, and both slot lambdas receive
            // it as is.
            val theme = VennStyles.getTheme(
                (composerImpl.k(ThemeConfigKey.local) as ThemeConfig).addressListTheme,
                composerImpl.k(InfoConfigKey.local) as InfoConfig,
                ScreenConfigurations.Addresses
            ).theme as AddressListTheme?
            W1_2.a(
                null, null, s0.b_2.c(-58165889, ComposeSlotLambda(15, theme, fragment), composerImpl), null, null, null,
                0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                s0.b_2.c(1258386744, ComposeContentLambda(theme, addressState, fragment, contentState, 16), composerImpl),
                composerImpl, 384, 12582912, 131067
            )
        }
    }
}
