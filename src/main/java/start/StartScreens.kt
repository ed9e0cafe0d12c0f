/*
 * Lays out the start screen as a single padded column. The theme's optional title comes first,
 * then one label for each start-screen choice, then the sign-in, sign-up and skip buttons. Each
 * button passes its tap to the matching StartAction's start.
 */
package start

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravex.android.R
import com.dorravex.model.theme.startscreen.StartScreenTheme
import startscreen.StartScreenItem
import labels.ThemedLabel
import labels.invokeComposable
import player.PlayerState
import startactions.StartAction

/** The start screen, in the post-compiler form. */
object StartScreens {
    /**
     * The theme's title, the home screen choices ([items], each titled by its link), then the
     * login, sign-up and guest buttons, which run [login], [register] and [guest].
     */
    @JvmStatic
    fun startScreen(
        items: List<Any?>, theme: StartScreenTheme, player: PlayerState, login: StartAction, register: StartAction,
        guest: StartAction, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // With no title in the theme, the column begins straight with the choices.
            theme.title?.let { ThemedLabel(text = it.text, theme = it) }
            // Only StartScreenItem entries of items are drawn, and others are skipped. A choice
            // whose link or title is null still takes a row, with empty text.
            for (item in items.filterIsInstance<StartScreenItem>()) ThemedLabel(text = item.link?.title ?: "", theme = theme.item)
            // The button texts come from string resources, while each button's look comes from its
            // own theme entry.
            ThemedLabel(text = stringResource(R.string.login_register_activity_sign_in_button), theme = theme.loginButton, onClick = login::start)
            ThemedLabel(text = stringResource(R.string.login_register_activity_signup_button), theme = theme.registerButton, onClick = register::start)
            ThemedLabel(text = stringResource(R.string.login_register_activity_skip_for_now), theme = theme.guestButton, onClick = guest::start)
        }
    }
}
