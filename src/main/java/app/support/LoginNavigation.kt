package app.support

import app.navigation.NavigationHandler
import app.navigation.Router
import com.dorravex.model.theme.login.LoginScreenType
import com.dorravex.model.theme.login.ToolbarStyle
import routes.LoginRouterType

/** The login screen of the kind [loginScreenType], with the toolbar [toolbarStyle], through [router]. */
fun showLogin(
    router: NavigationHandler,
    toolbarStyle: ToolbarStyle = ToolbarStyle.BackButton,
    routerType: LoginRouterType = LoginRouterType.NORMAL,
    loginScreenType: LoginScreenType = LoginScreenType.AppLogin,
) {
    (router as Router).openLogin(toolbarStyle, routerType, loginScreenType)
}
