package product

import com.dorravex.android.ui.pdp.ModularProductViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Loads the product [productId] once into the page's view model, then hands its state, when loaded,
 * to [onLoaded]. Run as a launched block.
 */
class ProductViewModelOverride(
    private val model: ModularProductViewModel,
    private val productId: String,
    private val onLoaded: kotlin.jvm.functions.Function1<*, *>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        model.load(productId, "")
        val page = model.uiState.first { !it.productInfo.isLoading }.productInfo
        (onLoaded as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(page.productState)
    }
}
