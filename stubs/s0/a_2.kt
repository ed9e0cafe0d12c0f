// Adapter: androidx.compose.runtime.internal.ComposableLambdaImpl (a composable lambda with its
// group key) under its minified name; the code builds it as a_2(key, block, tracked).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package s0

typealias a_2 = androidx.compose.runtime.internal.ComposableLambdaImpl

/** ComposableLambdaImpl(key, tracked, block) */
fun a_2(key: Int, block: Any?, tracked: Boolean): a_2 = androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, block)
