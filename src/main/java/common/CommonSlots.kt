package common

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import labels.invokeComposable

/** Fixed composable slots shared by several screens. */
object CommonSlots {
    /** A clear button's content (row scope, composer, flags): the close cross. */
    @JvmField
    val icon: Function3<Any?, Composer, Int, Unit> = { _, composer, changed ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            invokeComposable(composer) { Icon(Icons.Filled.Close, contentDescription = "Clear") }
        }
    }
}
