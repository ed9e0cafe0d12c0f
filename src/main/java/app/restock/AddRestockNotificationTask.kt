package app.restock

import com.dorravex.android.feature.restock.RestockViewModel
import com.dorravex.model.api.RestockNotificationRecord
import events.ConsumableEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Asks to be told when the variation [variationId] of the product [productId] is back in stock:
 * the view model's state gets the picked variation and a success event, and [onAdded] runs on the
 * main thread; a refused request leaves an error event instead.
 */
class AddRestockNotificationTask(
    private val viewModel: RestockViewModel,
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
            viewModel.mutableState.update { it.copy(errorEvent = ConsumableEvent(Unit)) }
            return
        }
        viewModel.mutableState.update { state ->
            state.copy(
                selectedVariation = state.product?.variations?.firstOrNull { it.id == variationId } ?: state.selectedVariation,
                successEvent = ConsumableEvent(Unit),
            )
        }
        withContext(Dispatchers.Main) { onAdded() }
    }
}
