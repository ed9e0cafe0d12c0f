package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.media.Media3Cache
import com.dorravex.android.R
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.startscreen.StartScreenTheme
import labels.ThemedLabel
import startscreen.StartScreenItem

/**
 * The start screen: the home screen choices ([items], [StartScreenItem]s, each titled by its link;
 * a tap hands it to [onItemClicked]), then the login, sign-up and guest buttons, and a close button.
 * The layout is the same for every [style]; the [media3Cache] serves the theme's media.
 */
@Composable
fun StartScreenContent(
    style: VennStyles?,
    theme: StartScreenTheme?,
    items: List<*>,
    media3Cache: Media3Cache,
    onItemClicked: (StartScreenItem) -> Unit,
    openLogin: () -> Unit,
    openRegister: () -> Unit,
    continueAsGuest: () -> Unit,
    close: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        IconButton(onClick = close, modifier = Modifier.align(Alignment.End)) {
            Icon(Icons.Filled.Close, contentDescription = "Close")
        }
        theme?.title?.let { ThemedLabel(text = it.text, theme = it) }
        for (item in items.filterIsInstance<StartScreenItem>()) {
            ThemedLabel(text = item.link?.title ?: "", theme = theme?.item, onClick = { onItemClicked(item) })
        }
        ThemedLabel(
            text = stringResource(R.string.login_register_activity_sign_in_button),
            theme = theme?.loginButton,
            onClick = openLogin,
        )
        ThemedLabel(
            text = stringResource(R.string.login_register_activity_signup_button),
            theme = theme?.registerButton,
            onClick = openRegister,
        )
        ThemedLabel(text = "Continue as guest", theme = theme?.guestButton, onClick = continueAsGuest)
    }
}
