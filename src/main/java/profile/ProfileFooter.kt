/*
 * Draws the profile footer inside invokeComposable. It reads the account theme's footer styling,
 * the config from LocalVennConfig and the Android context, then stacks the config's enabled links
 * above the app's version name; a tapped link goes to FooterActions.
 */
package profile

import accountrefs.FooterActions
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import colors.ColorUtils
import com.dorravex.model.theme.account.AccountTheme
import labels.ThemedLabel
import labels.invokeComposable
import locals.LocalVennConfig

/** The profile screen's footer, in the post-compiler form the screens switch calls it in. */
object ProfileFooter {
    /**
     * The config's footer links (a tap hands the link to [actions]) and the app's version, on the
     * theme footer's background. [model] is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun render(theme: AccountTheme?, model: Any?, actions: FooterActions?, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            val footer = theme?.footer
            val config = LocalVennConfig.current
            val context = LocalContext.current
            var modifier = Modifier.fillMaxWidth()
            // The background modifier is added only when the theme gives a non-empty colour;
            // otherwise the footer has no background of its own.
            if (!footer?.backgroundColor.isNullOrEmpty()) {
                modifier = modifier.background(Color(ColorUtils.parseColor(0, footer?.backgroundColor)))
            }
            Column(modifier.padding(horizontal = 12.dp, vertical = 24.dp)) {
                // Links with enabled false are dropped. Each label uses the link's title, then its
                // url, then an empty string.
                config.current().footerLinks.orEmpty().filter { it.enabled }.forEach { link ->
                    ThemedLabel(
                        modifier = Modifier.fillMaxWidth().clickable { actions?.onLinkClicked(link) }.padding(vertical = 8.dp),
                        text = link.title ?: link.url ?: "",
                        theme = footer?.trademarkText,
                    )
                }
                // The version name comes from this app's own PackageInfo; when it is null, no
                // version label is drawn.
                val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                if (version != null) {
                    ThemedLabel(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), text = version, theme = footer?.versionNumber)
                }
            }
        }
    }
}
