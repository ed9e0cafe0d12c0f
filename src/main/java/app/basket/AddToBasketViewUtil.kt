package app.basket

import android.content.Context
import android.widget.Toast
import com.dorravex.android.R
import com.dorravex.model.shared.product.ProductState

/** The add-to-basket feedback of the product screens: a short message naming the product added. */
class AddToBasketViewUtil(private val context: Context) {
    fun show(item: ProductState) {
        Toast.makeText(context, context.getString(R.string.basket_addedToBasket, item.productName), Toast.LENGTH_SHORT).show()
    }
}
