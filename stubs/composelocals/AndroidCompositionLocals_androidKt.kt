// Adapter: the composition locals of Compose UI's AndroidCompositionLocals.android.kt under the
// minified field names that the code reads them by (the file's facade class can't be named from
// Kotlin): b is LocalContext; ProvideAndroidCompositionLocals (internal to the library, as the owner
// type is) in the post-compiler form.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package composelocals

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals
import labels.invokeComposable

object AndroidCompositionLocals_androidKt {
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext

    /** ProvideAndroidCompositionLocals(owner, content) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    internal fun ProvideAndroidCompositionLocals(owner: AndroidComposeView, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        invokeComposable(composer) { ProvideAndroidCompositionLocals(owner, content as @Composable () -> Unit) }
}
