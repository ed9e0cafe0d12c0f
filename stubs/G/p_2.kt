// Adapter: a navigation back stack entry's lifecycle owner (androidx.lifecycle.LifecycleOwner) under
// the minified name that navigation-compose's visible-entries effect uses.
package G

typealias p_2 = androidx.lifecycle.LifecycleOwner
