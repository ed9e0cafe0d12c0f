@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Adapter: kotlinx.coroutines' thread context (kotlinx.coroutines.internal.ThreadContextKt) under
// its minified name: b the count of a context's thread-context elements.
package mj

import kotlin.coroutines.CoroutineContext

object u_2 {
    @JvmStatic
    fun b(context: CoroutineContext): Any = kotlinx.coroutines.internal.threadContextElements(context)
}
