/*
 * Compose content for AccountDetailsFragment2. TopBarNavigator draws a back-arrow icon tinted from
 * the theme and makes it clickable through BackNavigationAction. Screen collects the view model's
 * uiState and renders AccountDetailsScreen once a state exists.
 */
package accountdetails

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.actions.IconComposable
import colors.ColorUtils
import com.dorravex.android.R
import com.dorravex.model.theme.account.AccountDetailsTheme
import graphics.ColorConverter
import app.pricing.PriceUtils
import app.layout.TopBarScope
import accountdetailsscreen.AccountDetailsScreen
import views.painterOf

class AccountDetailsContent {
    class TopBarNavigator(
        private val theme: AccountDetailsTheme?,
        private val owner: AccountDetailsFragment2
    ) : Function3<TopBarScope, Composer, Int, Unit> {

        override fun invoke(
            scope: TopBarScope,
            composer: Composer, changed: Int
        ) {
            val painterResource = painterOf(
                R.drawable.ic_arrow_back,
                composer, 6
            )
            val modifier = androidx.compose.foundation.layout.c_2.n(Modifier, 24f)
            // Clicking calls BackNavigationAction kind 0, which navigates with a Back link config.
            val function = BackNavigationAction(owner, 0)
            val modifierE = androidx.compose.foundation.a_2.e(modifier, false, null, function, 7)
            // Each step is null-safe, so a missing theme, navigation bar theme, back button or
            // text style leaves textColor null.
            val navigationBarTheme = theme?.navigationBarTheme
            val backButton = navigationBarTheme?.backButton
            val textStyle = backButton?.textStyle
            val textColor = textStyle?.textColor
            // The parsed ARGB int is converted into the colour value that the icon is tinted with.
            val composeColor = ColorConverter.fromArgb(ColorUtils.parseColor(-16777216, textColor))
            IconComposable.render(
                painterResource,
                null,
                modifierE,
                composeColor,
                composer, 56, 0
            )
        }
    }

    class Screen(
        private val owner: AccountDetailsFragment2,
        private val theme: AccountDetailsTheme?
    ) : Function3<PaddingValues, Composer, Int, Unit> {
        override fun invoke(
            innerPadding: PaddingValues,
            composer: Composer,
            changed: Int
        ) {
            // The state is collected through the composer, so each new uiState value is read here
            // on recomposition.
            val objState = PriceUtils.collectState(
                owner.viewModelDelegate.value.uiState,
                composer
            ).value
            // Nothing is drawn while the state is still null.
            if (objState != null) {
                val accountDetailsViewModel =
                    owner.viewModelDelegate.value
                // The screen receives the same view model whose state was collected above, plus
                // the owner's locale util and the theme.
                AccountDetailsScreen(
                    accountDetailsViewModel,
                    owner.localeUtil, objState, theme, composer,
                    8 or 4608 or 64
                )
            }
        }
    }
}
