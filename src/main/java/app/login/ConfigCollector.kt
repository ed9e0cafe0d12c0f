package app.login

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.screen.LoginEffectHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineScope as CoroutineScopeProvider

internal class ConfigCollector(
    private val host: LoginFragment,
    private val countryCodeState: MutableState<TextFieldValue>,
    private val sessionRepository: CoroutineScopeProvider,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends while collecting the view model's events. Each emitted value goes to a LoginEffectHandler built with
        // the value 3.
        host.viewModel.eventsFlow.collect(LoginEffectHandler(this.host, this.countryCodeState, this.sessionRepository, this.context, 3))
    }
}
