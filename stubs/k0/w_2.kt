// Adapter: the Compose runtime's CompositionScopedCoroutineScopeCanceller (what
// rememberCoroutineScope remembers) under its minified name. That class is internal to the runtime,
// so the name stands for the public RememberObserver interface that it implements; a is its
// coroutine scope.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package k0

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

typealias w_2 = RememberObserver

/** coroutineScope */
val w_2.a: CoroutineScope
    get() = (this as androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller).coroutineScope
