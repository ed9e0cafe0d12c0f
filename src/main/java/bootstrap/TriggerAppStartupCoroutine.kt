package bootstrap

import android.net.Uri
import app.navigation.DeepLink
import app.navigation.DeepLinkData
import com.dorravex.android.startup.SplashActivityViewModel
import kotlinx.coroutines.flow.update

/**
 * The splash screen's start: resolves where the app goes first and starts the app.
 *
 * A launch link ([path]) of the app's own scheme ([appScheme]) or of the store's web host
 * ([storeUrl]) may name a blog post ([SplashActivityViewModel.resolveStartRoute]); any other
 * launch goes to the main screen, with the launch extra ([launchParam]) as its value. The start
 * route is set in the splash state once the start-up has run.
 */
suspend fun TriggerAppStartupCoroutine(
    viewModel: SplashActivityViewModel,
    launchParam: String?,
    path: Uri?,
    storeUrl: String,
    appScheme: String,
) {
    viewModel.cloneStoreDetectAndSwitchService.detectAndSwitch(path)
    val scheme = path?.scheme
    val host = path?.host
    val storeHost = Uri.parse(storeUrl).host
    val isOwnLink = scheme != null && host != null &&
        (scheme.equals(appScheme, ignoreCase = true) || (storeHost != null && host.equals(storeHost, ignoreCase = true)))
    val route = if (isOwnLink) {
        viewModel.resolveStartRoute(scheme!!, host!!)
    } else {
        DeepLinkData(DeepLink.Main, launchParam ?: "")
    }
    StartAppCoroutine(viewModel)
    viewModel.mutableState.update { it.copy(startRoute = route) }
}
