// Adapter: the Compose runtime's rememberComposableLambda (androidx.compose.runtime.internal) under
// the names that the screen code calls it by; each hands on to s0.b_2.c.
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda = s0.b_2.c(key, block, composer)

    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = s0.b_2.c(key, block, composer)

    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = s0.b_2.c(key, block, composer)
}
