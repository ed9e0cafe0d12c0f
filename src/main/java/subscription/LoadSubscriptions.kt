package subscription

import app.login.api.ShopApi
import app.subscription.Ready
import app.subscription.SubscriptionsLoading
import app.subscription.SubscriptionsResult
import com.dorravex.android.ui.product.SubscriptionManagementViewModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Loads the logged-in customer's subscriptions into the view model's state ([SubscriptionsLoading]
 * while it runs, then [Ready], or [SubscriptionsResult.EMPTY] when there are none) and schedules the
 * renewal reminder of the first active one. Without a logged-in customer the state is
 * [SubscriptionsResult.LOGGED_OUT]; a failed call (logged) leaves [SubscriptionsResult.ERROR].
 * [completion], when given, is resumed once the load has ended either way.
 */
class LoadSubscriptions(
    private val model: SubscriptionManagementViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val customerId = model.shopifySharedPreferences.customerId()
        if (customerId != null) {
            model.state.value = SubscriptionsLoading
            try {
                val subscriptions = (model.vennEndpoint.target as ShopApi).getSubscriptions(customerId).subscriptions
                model.state.value = if (subscriptions.isEmpty()) SubscriptionsResult.EMPTY else Ready(ArrayList<Any>(subscriptions))
                subscriptions.firstOrNull { it.status.equals("active", ignoreCase = true) }
                    ?.let { SubscriptionManagementViewModel.scheduleReminder(model, it) }
            } catch (e: Exception) {
                Timber.e(e)
                model.state.value = SubscriptionsResult.ERROR
            }
        } else {
            model.state.value = SubscriptionsResult.LOGGED_OUT
        }
        completion?.resume(Unit)
    }
}
