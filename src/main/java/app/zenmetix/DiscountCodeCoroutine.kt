package app.zenmetix

import com.dorravex.android.ui.basket.BasketViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The basket's discount code [code] checked and applied in the launching coroutine (MultiDispatchFunction1 2). */
class DiscountCodeCoroutine(
    private val viewModel: BasketViewModel,
    private val code: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.applyDiscountCode(code)
}
