// Adapter: compose-animation's EnterExitState (the states an animated visibility passes through)
// under the names the code compares them by.
package selection

typealias Choice = androidx.compose.animation.EnterExitState

typealias ChoiceValue = androidx.compose.animation.EnterExitState
