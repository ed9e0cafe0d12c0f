// Adapter: navigation-runtime's NavBackStackEntry under the name the code uses.
package navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
