package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import colors.ColorUtils
import com.dorravex.android.R
import com.dorravex.model.theme.account.AccountTheme
import labels.ThemedLabel

/**
 * The account list's sign-in row, in the theme's list cell: "Log out" for a signed-in customer,
 * "Log in" for a guest; a tap hands [isLoggedIn] to [onClick].
 */
@Composable
fun AccountSection(theme: AccountTheme, isLoggedIn: Boolean, modifier: Modifier?, onClick: (Any?) -> Unit) {
    val cell = theme.list?.cell
    val text = stringResource(if (isLoggedIn) R.string.account_log_out else R.string.login_register_activity_sign_in_button)
    ThemedLabel(
        (modifier ?: Modifier).fillMaxWidth()
            .background(Color(ColorUtils.parseOrDefault(0, cell?.backgroundColor)))
            .padding(16.dp),
        text = text,
        theme = cell?.label,
        onClick = { onClick(isLoggedIn) },
    )
}
