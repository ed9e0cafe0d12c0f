package app.links

import app.navigation.ProductActionHandler
import com.dorravex.model.theme.base.LinkConfig

/** Follows [link] with the app's link handler. */
fun handleLink(linker: ProductActionHandler, link: LinkConfig) = linker.handleLink(link)

/** Follows [link] with this link handler (nothing for a null link, as the handler does). */
fun ProductActionHandler.openLink(link: LinkConfig?) = handleLink(link)
