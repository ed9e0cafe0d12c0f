// Adapter: lifecycle's LifecycleOwner under its minified name, as the session view takes it (its one
// use, ComposableDispatcher's case 20, hands it in beside the view; that it is the owner is read from that).
package androidx.lifecycle

typealias p_2 = LifecycleOwner
