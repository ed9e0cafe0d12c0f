// Adapter: kotlinx.coroutines' thread-context elements of a context (kotlinx.coroutines.internal) under
// the static name the code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package coroutinecontext

import kotlin.coroutines.CoroutineContext

object ContextElements {
    @JvmStatic
    fun lookup(context: CoroutineContext): Any = kotlinx.coroutines.internal.threadContextElements(context)
}
