// Stand-in for the Intercom chat SDK's team presence state and its header row (Maven Central
// doesn't serve the SDK): the names of the team members and when the team replies, drawn under a
// title; V5.f_2.j hands on to TeamPresence.
package io.intercom.android.sdk.m5.conversation.states

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import labels.invokeComposable

/** The team shown in a conversation's header: its members' names and its reply time text. */
data class TeamPresenceUiState(
    val memberNames: List<String> = emptyList(),
    val replyTime: String? = null,
)

/** [title], then the team members' names and the reply time of [state], one line each. */
fun TeamPresence(modifier: Modifier, title: String, state: TeamPresenceUiState, composer: Composer, changed: Int) {
    val c = composer.startRestartGroup(-2047161412)
    invokeComposable(c) {
        Column(modifier) {
            Text(title, fontSize = 16.sp)
            if (state.memberNames.isNotEmpty()) Text(state.memberNames.joinToString(", "), fontSize = 12.sp)
            state.replyTime?.let { Text(it, fontSize = 12.sp) }
        }
    }
    c.endRestartGroup()?.updateScope { next, _ -> TeamPresence(modifier, title, state, next, updateChangedFlags(changed or 1)) }
}
