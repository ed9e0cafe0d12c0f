// Adapter: navigation's back stack entry (androidx.navigation.NavBackStackEntry) under the minified
// name that navigation-compose's dialog host uses.
package H3

typealias m = androidx.navigation.NavBackStackEntry
