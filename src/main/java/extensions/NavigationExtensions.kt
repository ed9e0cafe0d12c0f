/*
 * Extension functions that let callers holding only a NavigationHandler open screens. Each one
 * casts the handler to Router and forwards its arguments, so a handler that is not a Router throws
 * ClassCastException.
 */
package extensions

import app.navigation.NavigationHandler
import app.navigation.Router
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import routes.LoginRouterType

/** The account screen; signed-out callers open the login instead. */
fun NavigationHandler.openAccount(toolbarStyle: ToolbarStyle = ToolbarStyle.BackButton, toolbarTitleRes: Int? = null) {
    (this as Router).openAccount(toolbarStyle, toolbarTitleRes, true)
}

/**
 * Passes false as the second argument of Router.openCollection, and passes a null handle on as it
 * is.
 */
fun NavigationHandler.openCollection(handle: String?) {
    (this as Router).openCollection(handle, false)
}

fun NavigationHandler.openContactUs() {
    (this as Router).openContactUs()
}

/**
 * With every argument defaulted, this passes a back-button toolbar, LoginRouterType.NORMAL and
 * LoginScreenType.AppLogin.
 */
fun NavigationHandler.openLogin(
    toolbarStyle: ToolbarStyle = ToolbarStyle.BackButton,
    routerType: LoginRouterType = LoginRouterType.NORMAL,
    loginScreenType: LoginScreenType = LoginScreenType.AppLogin,
) {
    (this as Router).openLogin(toolbarStyle, routerType, loginScreenType)
}

/**
 * addToBackStack defaults to true, and the payload string is forwarded unchanged.
 */
fun NavigationHandler.openPage(payload: String, addToBackStack: Boolean = true) {
    (this as Router).openPage(payload, addToBackStack)
}

/**
 * Like openCollection, this passes false as the second argument of Router.openSearch.
 */
fun NavigationHandler.openSearch(query: String?) {
    (this as Router).openSearch(query, false)
}

fun NavigationHandler.openWishlist() {
    (this as Router).openWishlist()
}
