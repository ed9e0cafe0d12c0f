// Adapter: animation-core's Transition (androidx.compose.animation.core) under the name the merged
// lambda groups use.
package transition

typealias TransitionModel = androidx.compose.animation.core.Transition<Any?>
