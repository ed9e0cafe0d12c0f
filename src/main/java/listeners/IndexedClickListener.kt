package listeners

import android.view.View
import app.cart.addToBasket
import app.di.generated.AppComponent
import basket.BasketItemMapper
import com.dorravex.android.application.MainApplication
import com.dorravex.model.shared.product.ProductState

/**
 * Click listener of the product buttons built outside Compose; [role] picks the action. Role 4 (a
 * product's add-to-basket button) adds one of [product]'s first variation in stock (else its first)
 * to the basket. [owner] is the view component the button was built for.
 */
class IndexedClickListener(private val role: Int, private val owner: Any?, private val product: Any?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (role) {
            4 -> {
                val state = product as ProductState
                val variation = state.variations.firstOrNull { it.isInStock } ?: state.variations.firstOrNull()
                val component = (view.context.applicationContext as MainApplication).component() as AppComponent
                addToBasket(component.threadStore.get() as BasketItemMapper, state.id, variation?.id, 1, null, null)
            }
            else -> throw IllegalArgumentException("No click role $role for $owner")
        }
    }
}
