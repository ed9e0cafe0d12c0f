package app.account

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import labels.invokeComposable

/** The account fragment's fixed composable pieces. */
object AccountFragmentComposables {
    /** The top bar's back arrow (the icon inside the back [androidx.compose.material.IconButton]). */
    @JvmField
    val backIcon: Function2<Composer, Int, Unit> = { composer, changed ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            invokeComposable(composer) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        }
    }
}
