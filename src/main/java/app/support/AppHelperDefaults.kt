package app.support

import app.navigation.NavigationHandler

/** [AppHelpers.showToolbar] with all its defaults (the account screen under a back-button toolbar), the form `showToolbar(router = …)`. */
fun AppHelpers.Companion.showToolbar(router: NavigationHandler) = showToolbar(router, null, null, 3)

/** [AppHelpers.showLogin] with all its defaults (the app login, back-button toolbar), the form `showLogin(router = …)`. */
fun AppHelpers.Companion.showLogin(router: NavigationHandler) = showLogin(router, null, null, null, null, 15)
