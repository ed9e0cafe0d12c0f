// Adapter: navigation-compose's dialog destination (DialogNavigator.Destination) under its minified
// name: the build's stand-in navcompose.DestinationHost, which holds the dialog's content.
package I3

typealias m = navcompose.DestinationHost
