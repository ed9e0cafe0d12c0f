package subscriptions

import app.login.api.ShopApi
import app.login.api.SubscriptionManagementRequest
import com.dorravex.android.ui.product.SubscriptionManagementViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import subscription.LoadSubscriptions
import timber.log.Timber

/**
 * Moves the next order of the subscription [subscriptionId] to [nextChargeScheduledAt] (an ISO
 * local date-time) through the platform API (PUT subscriptions/manage), then loads the
 * subscriptions again. A failed call is logged and changes nothing. [completion], when given, is
 * resumed once the task has ended either way.
 */
class ChangeNextChargeDateTask(
    private val model: SubscriptionManagementViewModel,
    private val subscriptionId: Int,
    private val nextChargeScheduledAt: String,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (model.vennEndpoint.target as ShopApi).updateSubscriptionManagement(
                SubscriptionManagementRequest(
                    subscriptionId = subscriptionId,
                    customerId = model.shopifySharedPreferences.customerId(),
                    nextChargeScheduledAt = nextChargeScheduledAt,
                ),
            )
            LoadSubscriptions(model, null).invoke(scope)
        } catch (e: Exception) {
            Timber.e(e)
        }
        completion?.resume(Unit)
    }
}
