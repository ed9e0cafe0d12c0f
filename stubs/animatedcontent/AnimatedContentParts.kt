// Adapter: AnimatedContent's parts (androidx.compose.animation) under the names the merged lambdas use: the content
// transform, its size transform, the transition scope and its size modifier (a private class of the scope, seen
// through its base class; its members are read in app/lazy/content's adapters).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package animatedcontent

typealias OffsetCalculator = androidx.compose.animation.ContentTransform
typealias LayoutState = androidx.compose.animation.SizeTransform
typealias TransitionScope = androidx.compose.animation.AnimatedContentTransitionScopeImpl<*>
typealias SizeModifier = androidx.compose.animation.LayoutModifierWithPassThroughIntrinsics
