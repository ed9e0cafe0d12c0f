package callbacks

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import labels.invokeComposable

/**
 * A dialog's confirm button over the dialog's shown flag [state]; [role] 3 (the shop's dialog) is
 * "OK": it closes the dialog and sets the confirmed flag [request].
 */
class StateButtonContent(
    private val state: MutableState<*>,
    private val request: MutableState<*>,
    private val role: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (role) {
            3 -> invokeComposable(composer) {
                TextButton(onClick = {
                    (state as MutableState<Boolean>).value = false
                    (request as MutableState<Boolean>).value = true
                }) { Text("OK") }
            }
        }
    }
}

/** A dialog's dismiss button over its shown flag [state]; [role] 3 is "Cancel", which closes it. */
class StateContent(private val state: MutableState<*>, private val role: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (role) {
            3 -> invokeComposable(composer) {
                TextButton(onClick = { (state as MutableState<Boolean>).value = false }) { Text("Cancel") }
            }
        }
    }
}
