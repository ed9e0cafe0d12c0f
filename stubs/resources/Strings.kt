// Adapter: compose-ui's stringResource(id) under the name the merged lambda groups call it by.
package resources

import androidx.compose.runtime.Composer

object Strings {
    /** stringResource(id) */
    @JvmStatic
    fun stringRes(composer: Composer, id: Int): String = StringResources.stringResource(composer, id)
}
