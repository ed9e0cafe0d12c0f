package navigation

import app.navigation.ProductActionHandler
import app.navigation.Router
import com.dorravex.model.theme.base.LinkConfig

/**
 * What a screen needs to move on from itself: back, the configured links (through the activity's
 * link handler [linkHandler]), and back again once a sign-in it asked for succeeded.
 */
class Navigator(
    val router: Router,
    val linkHandler: ProductActionHandler?,
) {
    /** Leaves the current screen. */
    fun back() = router.goBack()

    /** Follows [link] as the link handler does; without a handler (or a link) nothing happens. */
    fun open(link: LinkConfig?) {
        linkHandler?.handleLink(link)
    }

    /** After a successful sign-in: returns to the screen that asked for it. */
    fun navigateOnSuccess() = router.goBack()

    /**
     * Follows a screen's navigation request: [WebViewRoutes.CATEGORY] opens the category of the
     * route's "handle", [WebViewRoutes.BACK] leaves the screen; other routes go to the router.
     */
    fun navigate(route: app.navigation.Route) {
        when (route.name) {
            WebViewRoutes.CATEGORY -> router.openCategory(route.arguments["handle"] as String)
            WebViewRoutes.BACK -> router.goBack()
            else -> router.navigate(route)
        }
    }
}
