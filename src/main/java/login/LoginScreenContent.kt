package login

import androidx.compose.runtime.Composer
import app.login.LoginFragment
import app.login.LoginScreen
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import labels.invokeComposable

/** The login screen's body for [fragment]: [LoginScreen] in the login screen's configured style. */
class LoginScreenContent(private val fragment: LoginFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        LoginScreen(fragment, VennStyles.getStyle(fragment.vennConfig.appConfig(), ScreenConfigurations.LoginScreen))
    }
}
