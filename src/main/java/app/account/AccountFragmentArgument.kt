/*
 * A zero-argument callback whose switchId selects the result. Kind 0 sends a Back link through the
 * fragment's button linker and returns Unit. Kind 1 reads the tab bar item id argument, kind 2
 * reads the navigation bar flag, and any other kind returns the fragment.
 */
package app.account

import app.links.ButtonLinks
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

class AccountFragmentArgument(private val fragment: AccountFragment, private val switchId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (this.switchId) {
            0 -> {
                ButtonLinks.handle(fragment.buttonLinker, LinkConfig(LinkConfigType.Back))
                Unit
            }
            1 -> {
                val value: Any? = fragment.arguments?.get("BUNDLE_TAB_BAR_ITEM_ID")
                if (value is Int) value else null
            }
            2 -> {
                val value: Any? = fragment.arguments?.get("show_navigation_bar")
                // Defaults to showing the navigation bar when the argument is missing
                val showNavigationBar: Any? = if (value is Boolean) value else true
                showNavigationBar ?: throw IllegalArgumentException("show_navigation_bar")
            }
            else -> fragment
        }
    }
}
