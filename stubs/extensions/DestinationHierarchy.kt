// Adapter: navigation's NavDestination.hierarchy (a destination, then its parent graphs) in the static form.
package extensions

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

object DestinationHierarchy {
    @JvmStatic
    fun of(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
