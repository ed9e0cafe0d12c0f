package theming

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import com.dorravex.model.theme.base.LabelAlignment
import k0.k
import localization.localizedString

/** Theme values as the layout takes them, for post-compiler callers. */
object ThemeMappings {

    /** The row arrangement that places a label as its [alignment] says (start when unset). */
    @JvmStatic
    fun rowArrangement(alignment: LabelAlignment?): Arrangement.Horizontal = when (alignment) {
        LabelAlignment.Center -> Arrangement.Center
        LabelAlignment.End -> Arrangement.End
        else -> Arrangement.Start
    }

    /** [localizedString] of [name], read with the composer's context. */
    @JvmStatic
    fun localizedString(name: String, composer: Composer): String =
        localizedString(composer.k(LocalContext) as android.content.Context, name)
}
