package app.effects

import androidx.compose.runtime.DisposableEffectResult
import app.selection.SelectionController

/** Role 4: when the text leaves the screen, its selection [controller] stops placing handles. */
class DisposeAction(private val controller: SelectionController, private val role: Int) : DisposableEffectResult {
    override fun dispose() {
        check(role == 4) { "No dispose role $role" }
        controller.onUpdate = null
    }
}
