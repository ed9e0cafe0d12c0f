// Adapter: the Compose runtime's composableLambdaInstance(key, tracked, block) under the name the
// fragments build their ComposeView content with; hands the instance on as the composable content
// that ComposeView.setContent takes.
package app.compose.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance

/** composableLambdaInstance(key, tracked, block), as a composable function. */
fun ComposableBlock(key: Int, block: Any, tracked: Boolean): @Composable () -> Unit {
    val lambda = composableLambdaInstance(key, tracked, block)
    return { lambda.invoke(currentComposer, 0) }
}

/** composableLambdaInstance(key, tracked, block) in the library's argument order, as a composable function. */
fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): @Composable () -> Unit = ComposableBlock(key, block, tracked)
