/*
 * Draws the account screen's scaffold. It resolves the profile AccountTheme from the composition's
 * theme and info configs and applies the theme's full-bleed setting to the fragment. It then fills
 * the scaffold with a remembered top bar and a remembered body from AccountTopBarContent kind 1,
 * and both read the shared ui state.
 */
package app.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import colors.ColorUtils
import lambdas.ComposableLambdas
import app.graphics.ColorValues
import app.layout.LayoutModifiers
import app.material.ScaffoldLayout
import app.runtime.ObservableState
import locals.LocalInfoConfig
import locals.LocalThemeConfig
import app.ui.compose3.ScreenContentLambda
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.AccountTheme

class AccountScreenContent(private val fragment: AccountFragment, private val uiState: ObservableState) : Function2<Any?, Any?, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        // Skipped only when the masked change flags equal 2 and the composer allows skipping.
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The theme is null when the profile config yields no AccountTheme. That null then
            // flows on to applyFullBleed and to both lambdas.
            val account: AccountTheme? = VennStyles.Companion.getTheme((composer.consume(LocalThemeConfig) as ThemeConfig).profileTheme, composer.consume(LocalInfoConfig) as InfoConfig, ScreenConfigurations.Profile).theme as AccountTheme?
            val fullBleed: Boolean? = account?.fullBleed
            fragment.applyFullBleed(fullBleed)
            val modifier = LayoutModifiers.fullSize()
            val topBar = ComposableLambdas.remember(-297183518, ScreenContentLambda(account, fragment, uiState, 18), composer)
            // The list background colour, if any, becomes the scaffold's container colour through
            // ColorValues.fromArgb.
            val backgroundColor: String? = account?.list?.backgroundColor
            // Black is used when the theme has no list background colour
            ScaffoldLayout.scaffold(
                modifier, null, topBar,
                null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, ColorValues.fromArgb(ColorUtils.parseOrDefault(-16777216, backgroundColor)), 0L, ComposableLambdas.remember(-1170924069, AccountTopBarContent(fragment, account, uiState), composer), composer, 384, 12582912, 98298)
        }
    }
}
