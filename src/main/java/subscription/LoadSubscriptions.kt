package subscription

import app.login.api.ShopApi
import app.subscription.Ready
import com.dorravex.android.ui.product.SubscriptionManagementViewModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Loads the logged-in customer's subscriptions into the view model's state (as [Ready]) and
 * schedules the renewal reminder of the first active one. Without a logged-in customer, or when
 * the call fails (logged), the state is left as it was. [completion], when given, is resumed once
 * the load has ended either way.
 */
class LoadSubscriptions(
    private val model: SubscriptionManagementViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val customerId = model.shopifySharedPreferences.customerId()
        if (customerId != null) {
            try {
                val subscriptions = (model.vennEndpoint.target as ShopApi).getSubscriptions(customerId).subscriptions
                model.state.value = Ready(ArrayList<Any>(subscriptions))
                subscriptions.firstOrNull { it.status.equals("active", ignoreCase = true) }
                    ?.let { SubscriptionManagementViewModel.scheduleReminder(model, it) }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        completion?.resume(Unit)
    }
}
