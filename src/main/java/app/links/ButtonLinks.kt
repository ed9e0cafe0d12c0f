package app.links

import app.navigation.ProductActionHandler
import com.dorravex.model.theme.base.LinkConfig

/** Static entry to the activity's link handler: carries out a button's [LinkConfig]. */
object ButtonLinks {
    @JvmStatic
    fun handle(linker: ProductActionHandler, link: LinkConfig?) {
        linker.handleLink(link)
    }

    /** [handle] under the name the content screens' link buttons call it by. */
    @JvmStatic
    fun navigate(linker: ProductActionHandler, link: LinkConfig?) = handle(linker, link)
}
