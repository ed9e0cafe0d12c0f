package clicks

import androidx.compose.runtime.State
import app.product.ui2.ProductFragment
import app.product.ui2.ProductScreenState

/**
 * Taps of compose3's screens, [role] picking one: 8 hands [second] (a brand of the favourite
 * brands list) to the list's handler [first]; 20 opens the product page's gallery ([first] the
 * page, [second] its screen state) at its first image.
 */
class ClickLambda(private val role: Int, private val first: Any?, private val second: Any?) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (role) {
            8 -> (first as Function1<Any?, Any?>).invoke(second)
            20 -> {
                val state = (second as State<*>).value as ProductScreenState
                val productId = state.productInfo.productState?.id ?: return
                (first as ProductFragment).navigator().openGallery(productId, 0, null, null)
            }
        }
    }
}
