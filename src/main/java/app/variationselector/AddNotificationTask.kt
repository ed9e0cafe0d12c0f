package app.variationselector

import com.dorravex.android.feature.variationSelector.VariationSelectorViewModel
import com.dorravex.model.api.RestockNotificationRecord
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The variation tray's notify-me: asks to be told when the variation [variationId] of the product
 * [productId] is back in stock, through the [viewModel]'s restock repository; [onAdded] runs on the
 * main thread once the request is taken. A refused request is only logged.
 */
class AddNotificationTask(
    private val viewModel: VariationSelectorViewModel,
    private val productId: String,
    private val variationId: String,
    private val onAdded: () -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.restockNotificationsRepository.subscribe(RestockNotificationRecord(productId = productId, variationId = variationId))
        } catch (e: Exception) {
            Timber.e(e)
            return
        }
        withContext(Dispatchers.Main) { onAdded() }
    }
}
