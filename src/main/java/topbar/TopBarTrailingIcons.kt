package topbar

import androidx.compose.runtime.Composable
import app.navigation.NavigationHandler
import com.dorravex.model.theme.navbar.NavigationBarTheme
import components.ThemedText

/**
 * The bar's trailing options of [theme]: each option's title; an option whose link carries a
 * product (its payload: an id or a handle) opens the product through [router].
 */
@Composable
fun TopBarTrailingIcons(theme: NavigationBarTheme, router: NavigationHandler) {
    theme.options.trailing.forEach { option ->
        val product = option.link.payload
        ThemedText(text = option.title?.text, theme = option.title, onClick = product?.let { { router.openProduct(it) } })
    }
}
