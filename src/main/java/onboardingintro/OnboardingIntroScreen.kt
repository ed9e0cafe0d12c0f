package onboardingintro

import app.navigation.Router

/**
 * The on-boarding's intro pages (com.dorravex.model.config.OnboardingTheme's pages); a tap on the
 * last page finishes it through the [router].
 */
class OnboardingIntroScreen(private val router: Router) {
    companion object {
        /** The intro is done: the on-boarding goes on. */
        @JvmStatic
        fun finish(screen: OnboardingIntroScreen) = screen.router.finishOnboarding()
    }
}
