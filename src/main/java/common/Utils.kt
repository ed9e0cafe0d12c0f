package common

import app.navigation.ProductActionHandler
import com.dorravex.model.theme.base.LinkConfig

/** Helpers the merged lambdas call in static form. */
object Utils {
    /** Follows [link] through the screen's link [handler]. */
    @JvmStatic
    fun openLink(handler: ProductActionHandler, link: LinkConfig?) = handler.handleLink(link)

    /** Two ints packed in one long (the first in the high half), as Compose packs offsets and sizes. */
    @JvmStatic
    fun packInts(first: Int, second: Int): Long = androidx.compose.ui.util.packInts(first, second)
}
