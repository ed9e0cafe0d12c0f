package productsheet

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import labels.invokeComposable

/**
 * A top bar's navigation icon (row scope, composer, flags); [role] 1, the only one, is the back
 * arrow of a screen under which another lies ([fragment]): a tap goes back as the system back does.
 */
class SlotIconLambda(private val fragment: Fragment, private val role: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        if (((p3 as Number).toInt() and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) {
            IconButton(onClick = { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        }
    }
}
