package app.ui.navigation

import com.dorravex.android.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import labels.invokeComposable

/** The navigation icon button's content, as a composable lambda of the composer and its flags. */
object EmptyLambda {
    /** The back arrow (drawable 2131231800); skipped while its flags report no change. */
    @JvmField
    val content: Function2<Composer, Int, Unit> = { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            invokeComposable(composer) { Icon(painterResource(R.drawable.ic_address_back), contentDescription = null) }
        }
    }
}
