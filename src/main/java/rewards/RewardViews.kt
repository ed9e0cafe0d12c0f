package rewards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.callbacks.ComposableContentLambda
import labels.invokeComposable

/** The rewards sheet's parts, in the post-compiler form that [ComposableContentLambda] 18 to 21 restart. */
object RewardViews {
    /** The sheet's close button: a close icon that runs [onClose]. */
    @JvmStatic
    fun CloseButton(onClose: Function0<*>, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1153372380)
        invokeComposable(c) {
            IconButton(onClick = { onClose() }) { Icon(Icons.Filled.Close, contentDescription = null) }
        }
        c.endRestartGroup()?.updateScope(ComposableContentLambda(onClose, changed))
    }

    /** The sheet's header: its title in bold, then the customer's points when known. */
    @JvmStatic
    fun RewardsHeader(state: RewardsState, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1153372381)
        invokeComposable(c) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(state.title.orEmpty(), fontSize = 20.sp, fontWeight = FontWeight.Bold)
                state.points?.let { Text(it.toString(), fontSize = 16.sp) }
            }
        }
        c.endRestartGroup()?.updateScope(ComposableContentLambda(state, changed, 19))
    }

    /** The sheet's body: what the rewards are. */
    @JvmStatic
    fun RewardsBody(state: RewardsState, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1153372382)
        invokeComposable(c) {
            Text(state.description.orEmpty(), Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        }
        c.endRestartGroup()?.updateScope(ComposableContentLambda(state, changed, 20))
    }

    /** The sheet's foot: its action's button, when it has a title. */
    @JvmStatic
    fun RewardsFooter(state: RewardsState, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1153372383)
        invokeComposable(c) {
            val title = state.actionTitle
            if (title != null) {
                Button(onClick = state.onAction, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text(title) }
            }
        }
        c.endRestartGroup()?.updateScope(ComposableContentLambda(state, changed, 21))
    }
}
