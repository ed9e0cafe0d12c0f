package actions

import androidx.compose.runtime.MutableState

/**
 * An action of a screen on [owner] with a piece of its [state]; [role] 17 is the shop screen's
 * barcode button: the scanner needs the camera, which this app has no scanner for, so it shows the
 * shop's dialog that says so ([state] is the dialog's shown flag).
 */
class ComposeLambda(private val role: Int, private val owner: Any?, private val state: MutableState<*>) : Function0<Unit> {
    override fun invoke() {
        when (role) {
            17 -> (state as MutableState<Boolean>).value = true
        }
    }
}
