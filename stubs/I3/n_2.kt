// Adapter: navigation-compose's dialog navigator (androidx.navigation.compose.DialogNavigator) under
// its minified name.
package I3

typealias n_2 = androidx.navigation.compose.DialogNavigator
