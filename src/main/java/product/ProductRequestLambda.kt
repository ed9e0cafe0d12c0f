package product

import com.dorravex.android.ui.pdp.ModularProductViewModel
import kotlin.coroutines.Continuation

/**
 * What the product page does with each product id that its flow sends (latest first): loads that
 * product into [viewModel], by [productHandle] when the id is empty. A suspend (id) -> Unit, called
 * with its continuation; it does not suspend.
 */
class ProductRequestLambda(
    val viewModel: ModularProductViewModel?,
    val productHandle: String?,
    continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(productId: Any?, continuation: Any?): Any? {
        viewModel?.load(productId as String? ?: "", productHandle.orEmpty())
        return Unit
    }
}
