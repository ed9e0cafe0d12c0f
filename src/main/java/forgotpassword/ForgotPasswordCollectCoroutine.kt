/*
 * Collects the view model's event stream for the forgot-password screen and passes each event to
 * ActionEventCollector with the scope, context and screen. The Nothing return type means this call
 * only ends through cancellation or an exception.
 */
package forgotpassword

import android.content.Context
import app.lazy.content.ActionEventCollector
import kotlinx.coroutines.CoroutineScope

class ForgotPasswordCollectCoroutine(
    private val screen: ForgotPasswordFragment,
    private val events: CoroutineScope,
    private val context: Context,
) {
    suspend fun invokeSuspend(): Nothing {
        val viewModel = this.screen.viewModel
        viewModel.eventsView.collect(ActionEventCollector(this.events, this.context, this.screen))
    }
}
