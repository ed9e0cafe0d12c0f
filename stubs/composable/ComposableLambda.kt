// Adapter: the Compose runtime's ComposableLambda (androidx.compose.runtime.internal) and its
// composableLambdaInstance(key, tracked, block) under the name and argument order that the code uses.
package composable

import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/** composableLambdaInstance(key, tracked, block) */
fun ComposableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)

/** The same ComposableLambda under the name the merged lambda groups use. */
typealias ComposableBlock = androidx.compose.runtime.internal.ComposableLambda

/** composableLambdaInstance(key, tracked, block), under the name ComposableBlock. */
fun ComposableBlock(key: Int, block: Any, tracked: Boolean): ComposableBlock =
    composableLambdaInstance(key, tracked, block)
