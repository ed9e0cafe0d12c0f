package variationpicker

import app.product.ui2.ProductActionLambda
import com.dorravex.model.shared.product.ProductVariationState

/**
 * A tap on one row of the variation tray's list: role 1 hands [variation] to the tray's selection
 * callback [selector] (the product page's merged action, whose variation roles select it or put it
 * in the basket).
 */
class SelectVariationAction(
    private val role: Int,
    private val selector: ProductActionLambda?,
    private val variation: ProductVariationState,
) : () -> Unit {
    override fun invoke() {
        selector?.invoke(variation)
    }
}
