/*
 * Draws a page section as one full-width themed label holding its title, padded 16 dp sideways and
 * 12 dp vertically; a tap opens the section's link through the router.
 */
package sections

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.basket.ActionHandler
import app.navigation.Router
import com.dorravex.model.theme.StyledTheme
import labels.ThemedLabel
import labels.invokeComposable

/** A page section, in the post-compiler form its restart calls. */
object Sections {
    /** [section]'s title; a tap opens its link through [router]. */
    @JvmStatic
    fun Section(section: SectionModel?, handler: ActionHandler?, style: StyledTheme<*>?, router: Router?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            // A null section draws nothing at all.
            if (section != null) {
                // Read once, so the null check and the click lambda use the same value.
                val link = section.link
                // With no link or no router, onClick is null and the label has no tap action.
                ThemedLabel(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                    text = section.title,
                    theme = null,
                    onClick = if (link != null && router != null) { { router.openLink(link, false) } } else null,
                )
            }
        }
}
