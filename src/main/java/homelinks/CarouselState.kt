package homelinks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.colorFromHex
import com.dorravex.model.theme.homepage.HomepageNavBarTheme
import modifiers.backgroundColor

/** The state of the homepage's carousel of links, drawn as its navigation bar. */
class CarouselState {
    /**
     * The [theme]'s bar unless it is hidden: its logos (by url), each opening through [onLogo],
     * and, where the theme has a search bar, a search entry that runs [onSearch].
     */
    @Composable
    fun Content(onSearch: () -> Unit, theme: HomepageNavBarTheme, onLogo: (Any?) -> Unit) {
        if (theme.hidden == true) return
        Row(Modifier.fillMaxWidth().backgroundColor(theme.backgroundColor?.let(::colorFromHex), RectangleShape)) {
            theme.navLogos.orEmpty().forEach { logo ->
                Text(logo.url ?: "", Modifier.clickable { onLogo(logo) }.padding(8.dp))
            }
            if (theme.searchBar != null) {
                Text("\u2315", Modifier.clickable { onSearch() }.padding(8.dp))
            }
        }
    }
}
