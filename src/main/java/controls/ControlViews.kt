package controls

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.callbacks.ComposableContentLambda
import controlstate.ControlState
import labels.invokeComposable

/** An on/off control, in the post-compiler form that [ComposableContentLambda] 12 restarts. */
object ControlViews {
    /** The control's label, then its switch, which hands each change to the state's callback. */
    @JvmStatic
    fun ControlContent(state: ControlState, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(883174562)
        invokeComposable(c) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(state.label, Modifier.weight(1f))
                Switch(checked = state.checked, onCheckedChange = state.onCheckedChange)
            }
        }
        c.endRestartGroup()?.updateScope(ComposableContentLambda(state, changed, 12))
    }
}
