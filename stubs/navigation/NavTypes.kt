// Adapter: androidx.navigation's controller, destinations and option builders under the names the code uses.
package navigation

typealias NavController = androidx.navigation.NavController
typealias NavDestination = androidx.navigation.NavDestination
typealias NavGraph = androidx.navigation.NavGraph
typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder
typealias AnimOptions = androidx.navigation.AnimBuilder
typealias PopUpToOptions = androidx.navigation.PopUpToBuilder
