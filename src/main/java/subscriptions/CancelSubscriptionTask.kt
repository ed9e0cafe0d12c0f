package subscriptions

import app.login.api.ShopApi
import app.login.api.Subscription
import app.login.api.SubscriptionManagementRequest
import app.subscription.Ready
import com.dorravex.android.ui.product.SubscriptionManagementViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import subscription.LoadSubscriptions
import timber.log.Timber

/**
 * Cancels the subscription [subscriptionId] of the logged-in customer through the platform API
 * (DELETE subscriptions/manage), then loads the subscriptions again. When the call fails (logged),
 * the list loaded before ([subscriptions]) is shown again. [completion], when given, is resumed
 * once the task has ended either way.
 */
class CancelSubscriptionTask(
    private val model: SubscriptionManagementViewModel,
    private val subscriptionId: String,
    private val subscriptions: List<Subscription>?,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = subscriptionId.toIntOrNull()
        val customerId = model.shopifySharedPreferences.customerId()
        val cancelled = id != null && try {
            val response = (model.vennEndpoint.target as ShopApi)
                .deleteSubscriptionManagement(SubscriptionManagementRequest(subscriptionId = id, customerId = customerId))
            response.isSuccessful.also { if (!it) Timber.e("Cancelling subscription %s failed: %d", subscriptionId, response.code()) }
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
        if (cancelled) {
            LoadSubscriptions(model, null).invoke(scope)
        } else if (subscriptions != null) {
            model.state.value = Ready(ArrayList<Any>(subscriptions))
        }
        completion?.resume(Unit)
    }
}
