/*
 * Reads the selected bar color from the current theme config and returns the given modifier with a
 * width-1 bottom border in that color.
 */
package app.ui.compose4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.border.BorderModifiers
import app.theme.ThemeConfigKey
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.base.BorderStyle

/**
 * Adds the selected-tab bar border, colored with the theme's selected bar color.
 */
internal object BorderModifier {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val shopNavTabBarSelectedBarColor =
            (ThemeConfigKey.localThemeConfig.current as ThemeConfig).shopNavTabBarSelectedBarColor
        val color = shopNavTabBarSelectedBarColor?.color
        // The theme must supply a selected bar color; when it is null the !! throws during
        // composition.
        val border = BorderStyle(color = color!!, width = 1)
        return BorderModifiers.applyBorder(modifier, BorderStyle(bottom = border))
    }
}
