package startup

import com.dorravex.android.ui.SplashActivity
import com.dorravex.model.config.SystemInfo

/**
 * The splash's hand-ons once an animation ends ([role]): 26, the Lottie splash's end, starts the
 * app's start-up ([SplashActivity.viewModel]); 27, the splash video's end, carries on with the
 * launch intent under the config's lockout settings ([second], a [SystemInfo] or null).
 */
class StartupLambda(private val role: Int, private val activity: SplashActivity, private val second: Any?) :
    Function0<Unit> {
    override fun invoke() {
        when (role) {
            26 -> activity.viewModel.startApp()
            else -> SplashActivity.handleLaunchIntent(activity, second as SystemInfo?)
        }
    }
}
