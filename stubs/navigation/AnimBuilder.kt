// Adapter: the lambdas of androidx.navigation's builders under the name the code uses. parentStep is
// the step of NavDestination.hierarchy (a destination, then its parent graphs up to the root).
package navigation

import androidx.navigation.NavDestination

object AnimBuilder {
    @JvmField
    val parentStep: (NavDestination) -> NavDestination? = { it.parent }
}
