/*
 * Draws one of two navigation bar icons for BrandsFragment and wires each click to
 * FragmentArgsSupplier. Kind 0 renders a 28 dp back icon tinted from the product list theme, and
 * its click goes back through action 0. Any other kind renders the configured account icon, and
 * its click runs action 1, which shows the toolbar or the login depending on the stored customer.
 */
package app.ui.compose4

import com.dorravex.android.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import config.VennConfig
import app.theme.ThemeConfigKey
import helpers.ClickableHelpers
import app.ui.util2.AppUtils
import colors.ColorUtils
import com.dorravex.model.config.ThemeConfig

/**
 * Navigation bar items of [BrandsFragment]: [kind] 0 draws the back button, any other
 * value the account button.
 */
internal class NavBarContent(
    private val fragment: BrandsFragment,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(self: RowScope) {
        when (kind) {
            0 -> {
                val modifier = ClickableHelpers.clickable(Modifier.size(28.dp), FragmentArgsSupplier(fragment, 0))
                val painter = painterResource(R.drawable.ic_address_back)
                val themeConfig = ThemeConfigKey.localThemeConfig.current as ThemeConfig
                // Any missing link in the theme chain, from productListTheme down to textColor,
                // leaves textColor null.
                val textColor = themeConfig.productListTheme?.navigationBar?.backButton?.textStyle?.textColor
                val color = if (textColor != null) {
                    ColorUtils.parseColor(-16777216, textColor)
                } else {
                    // Without a theme color the tint falls back to the literal "#000000" string,
                    // passed with the same first argument as the themed branch.
                    ColorUtils.parseColor(-16777216, "#000000")
                }
                Icon(painter = painter, contentDescription = null, modifier = modifier, tint = Color(color))
            }
            else -> {
                // The provider must be a VennConfig, or this cast throws ClassCastException
                // during composition.
                val provider = fragment.viewModel.configProvider as VennConfig
                val navigationAccount = provider.config().navigationAccount
                AppUtils.ClickableIcon(icon = navigationAccount, onClick = FragmentArgsSupplier(fragment, 1))
            }
        }
    }
}
