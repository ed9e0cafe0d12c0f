package app.support

import androidx.compose.runtime.Composer
import app.navigation.NavigationHandler
import com.dorravex.model.theme.base.ListTheme

/** [AppHelpers.showToolbar] with all its defaults (the account screen under a back-button toolbar), the form `showToolbar(router = …)`. */
fun AppHelpers.Companion.showToolbar(router: NavigationHandler) = showToolbar(router, null, null, 3)

/** [AppHelpers.showLogin] with all its defaults (the app login, back-button toolbar), the form `showLogin(router = …)`. */
fun AppHelpers.Companion.showLogin(router: NavigationHandler) = showLogin(router, null, null, null, null, 15)

/** [AppHelpers.ListSpacing] (a themed list's cell spacing and separator) under the name its restart calls. */
fun AppHelpers.Companion.ThemedList(theme: ListTheme, composer: Composer, changed: Int) = ListSpacing(theme, composer, changed)
