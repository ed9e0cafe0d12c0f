package related

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import labels.invokeComposable

/** The product page's related products section: its fixed composable pieces. */
object RelatedProductsLambdas {
    /** The list's first item: the 16 dp gap before the first card, in line with the section's title. */
    @JvmField
    val header: Function2<Composer, Int, Unit> = { composer, changed ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            invokeComposable(composer) {
                Spacer(Modifier.width(16.dp))
            }
        }
    }
}
