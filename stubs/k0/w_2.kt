// Adapter: the Compose runtime's CompositionScopedCoroutineScopeCanceller (what
// rememberCoroutineScope remembers) under its minified name; a is its coroutine scope.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package k0

import kotlinx.coroutines.CoroutineScope

typealias w_2 = androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller

/** coroutineScope */
val w_2.a: CoroutineScope get() = coroutineScope
