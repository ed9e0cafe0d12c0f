// Adapter: foundation's LazyListScope under the minified name a list's content block casts its scope to;
// X(count, key, contentType, content) is its items call with the post-compiler item lambda.
package O

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

typealias g_2 = LazyListScope

/** items(count, key, contentType) { index -> content(this, index) } */
@Suppress("UNCHECKED_CAST")
fun g_2.X(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, content: ComposableLambda) =
    items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?) { index ->
        content.invoke(this, index, currentComposer, 0)
    }
