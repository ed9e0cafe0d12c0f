package app.orders

import com.dorravex.orders.OrdersViewModel
import kotlinx.coroutines.flow.update

// Kinds 0 and 1 reset the same flag in the screen state, any other kind returns the view model's events.
class ViewModelStateUpdate(
    val viewModel: OrdersViewModel,
    private val kind: Int
): () -> Any? {
    /**
     * Kinds 0 and 1 set displayCancelOrderMessage to false through update, which retries if the state changes
     * concurrently. Other kinds return events and leave the state as it is.
     */
    override fun invoke(): Any? = when (kind) {
        0 ->  run {
            viewModel.uiState.update {
            it.copy(displayCancelOrderMessage = false)
            }
        }
        1 -> run {
            viewModel.uiState.update {
            it.copy(displayCancelOrderMessage = false)
            }
        }
        else -> viewModel.events
    }
}
