package panel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import labels.ThemedLabel
import labels.invokeComposable

/** A panel, in the post-compiler form its restart calls. */
object Panels {
    /**
     * [state]'s title with a close mark (a tap runs [onClose]) over its message; a tap on the
     * message hands [state] to [onAction].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Panel(state: PanelState?, onClose: Function0<*>?, modifier: Modifier?, onAction: kotlin.jvm.internal.Lambda<*>?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            if (state != null) {
                Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
                    Row(Modifier.fillMaxWidth()) {
                        ThemedLabel(modifier = Modifier.weight(1f), text = state.title, theme = null)
                        ThemedLabel(text = "\u2715", theme = null, onClick = onClose?.let { { it.invoke() } })
                    }
                    ThemedLabel(
                        modifier = Modifier.padding(top = 8.dp),
                        text = state.message,
                        theme = null,
                        onClick = (onAction as ((Any?) -> Any?)?)?.let { { it.invoke(state) } },
                    )
                }
            }
        }
}
