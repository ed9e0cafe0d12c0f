package navigation

import app.navigation.Route

/** The navigation requests that the web view's model makes, for [Navigator.navigate]. */
object WebViewRoutes {
    const val CATEGORY = "category"
    const val BACK = "back"

    /** Opens the shop's category (collection) [handle]. */
    fun category(handle: String): Route = Route(CATEGORY, mapOf("handle" to handle))

    /** Leaves the web view. */
    val back: Route = Route(BACK)
}
