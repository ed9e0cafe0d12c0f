package app.basket

import android.content.Context
import android.widget.Toast
import app.basket.message.BasketMessage
import com.dorravex.android.R
import com.dorravex.model.shared.product.ProductState

/** The add-to-basket feedback of the product screens: a short message naming the product added. */
class AddToBasketViewUtil(private val context: Context) {
    fun show(item: ProductState) {
        Toast.makeText(context, context.getString(R.string.basket_addedToBasket, item.productName), Toast.LENGTH_SHORT).show()
    }

    /** Shows the add-to-basket [message] (an item added, or a plan still to be chosen). */
    fun show(message: BasketMessage) {
        Toast.makeText(context, message.text, Toast.LENGTH_SHORT).show()
    }
}
