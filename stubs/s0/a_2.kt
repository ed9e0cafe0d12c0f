// Adapter: the Compose runtime's composable lambda (androidx.compose.runtime.internal
// .ComposableLambdaImpl, internal to the runtime, so the name stands for its public interface
// ComposableLambda) under its minified name; the code builds one as a_2(key, block, tracked).
package s0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias a_2 = ComposableLambda

/** composableLambdaInstance(key, tracked, block) */
fun a_2(key: Int, block: Any, tracked: Boolean): a_2 = composableLambdaInstance(key, tracked, block)

/** ComposeView.setContent with the content as a composable lambda built by [a_2]. */
fun androidx.compose.ui.platform.ComposeView.setContent(content: a_2) =
    setContent { content.invoke(androidx.compose.runtime.currentComposer, 0) }
