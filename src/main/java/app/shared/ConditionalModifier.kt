package app.shared

import com.dorravex.model.theme.base.LinkConfig
import links.LinkHost

/** Link buttons' shared helpers, as the callbacks call them. */
object ConditionalModifier {
    /** Follows [config] on [host]. */
    @JvmStatic
    fun openLink(host: LinkHost, config: LinkConfig) = host.openLink(config)
}
