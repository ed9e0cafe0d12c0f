// Adapter: Compose UI's AndroidView (androidx.compose.ui.viewinterop) under its minified name, in its
// post-compiler form (the functions as the code holds them, typed Any): a holds the view that [factory] builds from the context, and [update] runs on
// it after each composition that changed it. Bit 1 of [defaults] leaves the modifier out.
package androidx.compose.ui.viewinterop

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import labels.invokeComposable

object a_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(factory: Any?, modifier: Modifier?, update: Any?, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            AndroidView(
                factory = { context -> (factory as (Any?) -> Any?)(context) as View },
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                update = { view -> (update as ((Any?) -> Any?)?)?.invoke(view) },
            )
        }
}
