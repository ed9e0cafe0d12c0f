package accountrefs

import com.dorravex.model.theme.base.LinkConfig

/** What the profile footer does with a tapped footer link (the account screen follows it). */
fun interface FooterActions {
    fun onLinkClicked(link: LinkConfig)
}
