// Adapter: androidx.compose.ui.res.stringResource(id) with an explicit composer.
package app.res

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

object ComposeStrings {
    /** stringResource(id) */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun string(composer: Composer, id: Int): String =
        composer.consume(LocalContext).resources.getString(id)
}
