// Adapter: Compose foundation's LazySaveableStateHolder (androidx.compose.foundation.lazy.layout,
// internal to the library) under its minified name: e is its SaveableStateProvider(key, content),
// called with the composer and change flags last.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")
package Q

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import labels.invokeComposable

typealias T_2 = LazySaveableStateHolder

/** SaveableStateProvider(key, content) */
fun T_2.e(key: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int) =
    invokeComposable(composer) { SaveableStateProvider(key!!, content as @Composable () -> Unit) }
