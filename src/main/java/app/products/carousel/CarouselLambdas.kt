package app.products.carousel

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductQuantityState

/** The carousels' shared composable lambdas. */
object CarouselLambdas {
    /** A list row's end: how many of the product the basket holds, when it holds any. */
    val defaultAction: @Composable (ProductState) -> Unit = { product ->
        val quantity = product.basketQuantity
        if (quantity is ProductQuantityState.Known && quantity.quantity > 0) {
            Text("\u00d7" + quantity.quantity)
        }
    }
}
