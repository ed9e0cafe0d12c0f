package screens

import com.dorravex.android.ui.SplashActivity

/** The image splash's hand-on ([role] 0, the only one): once the image shows, the app's start-up runs. */
class SplashLambda(private val activity: SplashActivity, private val role: Int) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.startApp()
    }
}
