// Adapter: androidx.compose.ui.res.stringResource(id) with an explicit composer, under the name the
// account screen calls it by; hands on to V5.f_2.m0 (stringResource).
package app.res

import androidx.compose.runtime.Composer

object ComposeStrings {
    /** stringResource(id) */
    @JvmStatic
    fun string(composer: Composer, id: Int): String = V5.f_2.m0(composer, id)
}
