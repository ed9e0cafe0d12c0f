// Adapter: compose-animation's EnterExitState and ExitTransition under the names compose2's ContentLambda
// uses; ExitBehaviorImpl is ExitTransition too (its implementation, ExitTransitionImpl, is private to the
// library's file, and the transition's data that the code reads is ExitTransition's own).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package animation

typealias TransitionPhase = androidx.compose.animation.EnterExitState
typealias ExitBehavior = androidx.compose.animation.ExitTransition
typealias ExitBehaviorImpl = androidx.compose.animation.ExitTransition
