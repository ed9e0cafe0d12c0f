package links

import com.dorravex.model.theme.base.LinkConfig

/** A screen that follows a link button's [LinkConfig] (CallbackDispatcher 19 hands it the link). */
interface LinkHost {
    fun openLink(link: LinkConfig)
}
