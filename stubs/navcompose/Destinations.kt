// Stand-ins for navigation-compose's composable and dialog destinations (ComposeNavigator.Destination,
// DialogNavigator.Destination), whose content the library keeps internal: each holds its content in
// the compiled form the nav host calls it in (the composer and the change flags last).
package navcompose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

/** A screen destination of [navigator], drawn by [content] in the nav host's animated content. */
class ComposableDestination(
    navigator: Navigator<out NavDestination>,
    val content: Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>,
) : NavDestination(navigator)

/** A dialog destination, drawn by [content]. */
class DestinationHost(val content: Function3<NavBackStackEntry, Composer, Int, Unit>)
