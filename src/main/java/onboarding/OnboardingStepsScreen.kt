package onboarding

import app.navigation.Router

/**
 * An on-boarding screen that shows its steps page by page; once its last page is reached the
 * on-boarding goes on through its [navigator] (Router.finishOnboarding).
 */
class OnboardingStepsScreen(private val router: Router) {
    fun navigator(): Router = router
}
