package blog

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import labels.invokeComposable

/** Fixed slots of the blog screens' top bars. */
object BlogSlots {
    /**
     * A blog post's bar actions (row scope, composer, flags): a space as wide as the back arrow, so
     * that the title stays in the middle of the bar.
     */
    @JvmField
    val actions: Function3<Any?, Composer, Int, Unit> = { _, composer, changed ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            invokeComposable(composer) { Spacer(Modifier.width(48.dp)) }
        }
    }
}
