package app.login

import com.dorravex.android.ui.login.LoginViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * After the password login is saved ([submitLoginRequest]): the login's attempt ([loginAttemptJob])
 * with the username and password just saved, which fetches the customer's record where the shop
 * needs an account and tells the login screen how it went.
 */
class PostLoginTask(
    private val viewModel: LoginViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = viewModel.shopifySharedPreferences.prefs
        viewModel.loginAttemptJob(prefs.getString("username", null).orEmpty(), prefs.getString("password", null).orEmpty())
    }
}
