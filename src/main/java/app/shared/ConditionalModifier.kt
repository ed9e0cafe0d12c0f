package app.shared

import com.dorravex.model.theme.base.LinkConfig
import links.LinkHost
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import backgrounds.BackgroundModifiers
import com.dorravex.model.vlayout.VProductTagCarousel
import com.dorravex.model.vlayout.VProductTagData
import images.RemoteImage
import labels.invokeComposable

/** Link buttons' shared helpers, as the callbacks call them. */
object ConditionalModifier {
    /** Follows [config] on [host]. */
    @JvmStatic
    fun openLink(host: LinkHost, config: LinkConfig) = host.openLink(config)

    /**
     * The product tag carousel [carousel]: the [tags] (its [VProductTagData]) in a row, each tag's
     * image, spaced by the carousel's spacing on its background.
     */
    @JvmStatic
    fun ConditionalContent(carousel: VProductTagCarousel, tags: ArrayList<*>, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            LazyRow(
                BackgroundModifiers.background(Modifier.fillMaxWidth(), carousel.backgroundColor?.color, RectangleShape),
                horizontalArrangement = Arrangement.spacedBy((carousel.spacing ?: 8f).dp),
            ) {
                items(tags.filterIsInstance<VProductTagData>()) { tag ->
                    RemoteImage(modifier = Modifier.height(32.dp), url = tag.image?.url, theme = tag.image)
                }
            }
        }
}
