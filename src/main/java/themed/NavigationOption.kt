package themed

import androidx.compose.runtime.Composable
import app.navigation.Router
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.navbar.NavigationBarOptionsItem
import labels.ThemedLabel

/**
 * One of a navigation bar's options: its title, which follows the option's link through [router]
 * (back, home, or the link's address in the web view).
 */
@Composable
fun NavigationOption(item: NavigationBarOptionsItem, router: Router) {
    ThemedLabel(text = item.title?.text ?: "", theme = item.title, onClick = {
        when (item.link.type) {
            LinkConfigType.Back -> router.goBack()
            LinkConfigType.Homepage -> router.goToHome()
            else -> item.link.url?.let { router.openWebPage(it, item.link.title) }
        }
    })
}
