// Adapter: Compose UI's CompositionLocals (androidx.compose.ui.platform.CompositionLocalsKt) under its
// minified name; a is ProvideCommonCompositionLocals (internal to the library, as the owner type is).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package X0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import labels.invokeComposable

internal object i0_2 {
    /** ProvideCommonCompositionLocals(owner, uriHandler, content) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalComposeUiApi::class, InternalComposeUiApi::class)
    fun a(owner: Owner, uriHandler: UriHandler, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            ProvideCommonCompositionLocals(owner, uriHandler, content as @Composable () -> Unit)
        }
}
