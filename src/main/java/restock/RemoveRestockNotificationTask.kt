package restock

import com.dorravex.android.feature.restock.RestockViewModel
import com.dorravex.model.shared.product.ProductState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Withdraws the customer's restock requests for [product]: its records leave the stored ones and
 * its shown restock state is cleared (the platform API has no call to withdraw one, so the request
 * is only forgotten on the device), then [onRemoved] runs on the main thread. Without a product
 * nothing is withdrawn.
 */
class RemoveRestockNotificationTask(
    private val product: ProductState?,
    private val viewModel: RestockViewModel,
    private val onRemoved: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val productId = product?.id ?: return
        val repository = viewModel.restockNotificationsRepository
        val records = repository.preferences
        records.restockNotifications = records.restockNotifications.filter { it.productId != productId }
        repository.restockStates.update(productId, null)
        withContext(Dispatchers.Main) { onRemoved() }
    }
}
