package app.ui.shop

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ProductActionHandler
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.shop.ShopLinkTheme
import images.RemoteImage
import label.padding
import labels.ThemedLabel
import labels.invokeComposable

/** The shop screen's link lists, in the post-compiler form that their restart (callbacks' ContentLambda 5) calls. */
object ShopLinkViews {
    /**
     * The shop's [links] in rows of [columns] cells, [theme]'s cell spacing apart inside its padding:
     * each cell the link's image (the theme's height, or its width times the height multiplier)
     * over its title; a tap hands the link to [buttonLinker].
     */
    @JvmStatic
    fun ShopLinkList(links: List<*>?, theme: ShopLinkTheme?, buttonLinker: ProductActionHandler?, columns: Int, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            val spacing = (theme?.cellSpacing ?: 0).dp
            Column(Modifier.fillMaxWidth().padding(theme?.padding), verticalArrangement = Arrangement.spacedBy(spacing)) {
                links.orEmpty().filterIsInstance<LinkConfig>().chunked(columns.coerceAtLeast(1)).forEach { row ->
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(spacing)) {
                        row.forEach { link ->
                            Column(Modifier.weight(1f).clickable { buttonLinker?.handleLink(link) }) {
                                val height = theme?.height
                                val multiplier = theme?.heightMultiplier
                                val imageModifier = when {
                                    height != null -> Modifier.fillMaxWidth().height(height.dp)
                                    multiplier != null && multiplier > 0f -> Modifier.fillMaxWidth().aspectRatio(1f / multiplier)
                                    else -> Modifier.fillMaxWidth()
                                }
                                RemoteImage(modifier = imageModifier, url = link.imageUrl, theme = theme?.image)
                                ThemedLabel(text = link.title, theme = theme?.title)
                            }
                        }
                        repeat(columns.coerceAtLeast(1) - row.size) { Spacer(Modifier.weight(1f)) }
                    }
                }
            }
        }
}
