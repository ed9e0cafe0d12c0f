package app.links

import app.navigation.ProductActionHandler
import com.dorravex.model.theme.base.LinkConfig

/** Follows [link] with the app's link handler. */
fun handleLink(linker: ProductActionHandler, link: LinkConfig) = linker.handleLink(link)
