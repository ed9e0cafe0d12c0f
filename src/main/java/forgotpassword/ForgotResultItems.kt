package forgotpassword

import android.content.Context
import app.lazy.content.errorMessage
import app.lazy.content.showMessage
import com.dorravex.android.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The forgot-password results as ActionEventCollector shows them on the screen: a sent reset link
 * is told and leaves the screen; the shop's errors show their message, a failed call the generic
 * one. (The continuation argument is the launching coroutine's, unused.)
 */
class ForgotItem(
    private val context: Context,
    private val screen: ForgotPasswordFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showMessage(context, context.getString(R.string.accountDetails_passwordReset_sent))
        screen.navigator.back()
    }
}

class ForgotErrorItem(
    private val context: Context,
    private val error: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showMessage(context, errorMessage(error))
}

class ForgotShopifyItem(
    private val context: Context,
    private val error: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showMessage(context, errorMessage(error))
}

class ForgotGraphItem(
    private val context: Context,
    private val screen: ForgotPasswordFragment,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showMessage(context, context.getString(R.string.alert_error_title))
}

class ForgotNormalItem(private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showMessage(context, context.getString(R.string.alert_error_title))
}
