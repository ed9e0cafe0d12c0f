package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.navigation.NavigationHandler
import app.ui.callbacks2.ActionLambda
import backgrounds.BackgroundModifiers
import com.dorravex.android.ui.login.otp.OtpViewModel
import com.dorravex.model.theme.navbar.NavigationBarTheme
import labels.ThemedLabel
import labels.invokeComposable

/** Parts of the app's screens, in the post-compiler form their restarts call. */
object ScreenComponents {
    /**
     * A screen's top bar in [theme]: its title on the theme's background; a hidden bar draws nothing.
     * [navigation] is the screen's navigation, which the bar's title does not use.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun NavigationBar(theme: NavigationBarTheme, navigation: NavigationHandler, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            if (theme.hidden) return@invokeComposable
            Box(
                BackgroundModifiers.background(Modifier.fillMaxWidth().height(56.dp), theme.backgroundColor ?: "#FFFFFF", RectangleShape)
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.Center,
            ) { ThemedLabel(text = theme.title?.text, theme = theme.title) }
        }

    /**
     * The one-time code's entry under [title]: a field per code digit ([OtpViewModel.codeDigitsView]),
     * each typed digit handed to the view model.
     */
    @JvmStatic
    fun VerifyOtpField(title: String, model: OtpViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            val digits = remember { mutableStateListOf(*(model.codeDigitsView.value ?: List(6) { "" }).toTypedArray()) }
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                ThemedLabel(text = title, theme = null)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    digits.forEachIndexed { index, digit ->
                        OutlinedTextField(digit, { typed ->
                            val value = typed.takeLast(1).filter(Char::isDigit)
                            digits[index] = value
                            model.updateCodeDigit(index, value)
                        }, Modifier.width(48.dp), singleLine = true)
                    }
                }
            }
        }

    /** An outlined button reading [text]; a tap runs [action]. */
    @JvmStatic
    fun OutlinedActions(text: String, action: ActionLambda, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            OutlinedButton(onClick = { action.invoke() }, modifier = Modifier.fillMaxWidth()) { Text(text) }
        }
}
