package slots

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.product.ui2.ProductFragment
import labels.invokeComposable
import productcarousel.ProductRouteCallback

/**
 * A slot of the product page, [role] picking one: 10 the products recommended with the page's
 * product, by name; a tap opens one through the carousel's route callback (its kind 0).
 */
class ProductSlotLambda(private val fragment: ProductFragment, private val role: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (role) {
            10 -> invokeComposable(composer) {
                val page = fragment.viewModel().productState.collectAsState().value
                val openRelated = ProductRouteCallback(fragment, 0)
                for (related in page.relatedProducts) {
                    Text(related.productName, Modifier.clickable { openRelated(related) })
                }
            }
            else -> throw IllegalArgumentException("No product page slot $role")
        }
    }
}
