// Adapter: animation-core's MutableTransitionState (of a Boolean: a menu's expanded state) under its
// minified name.
package H

typealias Q_2 = androidx.compose.animation.core.MutableTransitionState<Boolean>
