package app.lazy.content

import android.content.Context
import android.widget.Toast
import com.dorravex.android.R
import com.shopify.graphql.support.AbstractResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The OTP login's failures as ActionEventCollector shows them, one message each: the shop's
 * customer errors and GraphQL errors by their own message, a failed call by the generic one.
 * (The continuation argument is the launching coroutine's, unused.)
 */
class LoginCustomerErrorItem(
    private val context: Context,
    private val error: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showMessage(context, errorMessage(error))
}

class LoginShopifyItem(
    private val context: Context,
    private val error: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showMessage(context, errorMessage(error))
}

class LoginGraphItem(private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showMessage(context, context.getString(R.string.alert_error_title))
}

class LoginNormalItem(private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showMessage(context, context.getString(R.string.alert_error_title))
}

/** A shop's error's "message" (a Storefront customer or GraphQL error), else the error as text. */
fun errorMessage(error: Any?): String =
    (error as? AbstractResponse)?.get("message") as? String ?: (error as? Map<*, *>)?.get("message") as? String ?: error.toString()

fun showMessage(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
