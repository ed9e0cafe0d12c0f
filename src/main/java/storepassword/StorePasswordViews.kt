package storepassword

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.storepassword.PasswordState
import app.ui.lambda.PasswordScreenForm
import app.ui.lambda.PasswordScreenHeader
import app.ui.lambda.PasswordScreenTopBar
import com.dorravex.android.ui.storepassword.StorePasswordViewModel
import com.dorravex.model.config.StorePasswordTheme
import common.PasswordInputState
import input.InputAction
import labels.invokeComposable

/** The store password screen, in the post-compiler form. */
object StorePasswordViews {
    /**
     * The screen's title, the row that shows the password entry, and the entry, which [viewModel]
     * checks; [state] refuses a wrong entry. The three input actions are not read.
     */
    @JvmStatic
    fun storePasswordScreen(
        state: PasswordState, viewModel: StorePasswordViewModel, theme: StorePasswordTheme, first: InputAction,
        second: InputAction, third: InputAction, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        val passwordVisible = remember { mutableStateOf(false) }
        val input = remember { PasswordInputState() }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            PasswordScreenHeader(theme)
            PasswordScreenTopBar(passwordVisible, theme)
            PasswordScreenForm(state, input, theme, viewModel, passwordVisible)
        }
    }
}
