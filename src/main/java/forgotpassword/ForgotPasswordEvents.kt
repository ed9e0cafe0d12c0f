package forgotpassword

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the results that the view model reports (success, the shop's errors, a failed call) on
 * this screen, collecting its events in [scope] until the screen's content leaves composition.
 */
suspend fun ForgotPasswordFragment.dispatchEvents(scope: CoroutineScope, context: Context): Nothing =
    ForgotPasswordCollectCoroutine(this, scope, context).invokeSuspend()

/** The screen's router (its navigator's), as the screen's actions (ForgotPasswordAction) go back through it. */
val ForgotPasswordFragment.router: app.navigation.Router
    get() = navigator.router
