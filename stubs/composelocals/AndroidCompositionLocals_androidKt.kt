// Adapter: the composition locals of Compose UI's AndroidCompositionLocals.android.kt under the
// minified field names that the code reads them by (the file's facade class can't be named from
// Kotlin): b is LocalContext.
package composelocals

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

object AndroidCompositionLocals_androidKt {
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext
}
