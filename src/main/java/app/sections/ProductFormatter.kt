package app.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.product.ui2.ProductContentLambda
import com.dorravex.model.shared.product.ProductState
import labels.invokeComposable

/**
 * The product page's sections, in the post-compiler form that [ProductContentLambda] restarts. Both
 * take the page's three callbacks: [onOutcomeAction] opens a product the page recommends,
 * [onBuyNowEnabledChanged] puts the chosen variation in the basket (the page's button) and
 * [onVariantSelectedAction] chooses an option's value (a pair of option name and value).
 */
@Suppress("UNCHECKED_CAST")
object ProductFormatter {
    /**
     * The product's name and each option's values; the values chosen ([items], pairs of option name
     * and value) are in bold, and a click on a value chooses it.
     */
    @JvmStatic
    fun primaryProductSection(
        modifier: Modifier,
        items: List<Any?>,
        state: ProductState?,
        onOutcomeAction: (Any?) -> Unit,
        onBuyNowEnabledChanged: (Any?) -> Unit,
        onVariantSelectedAction: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val c = composer.startRestartGroup(-1466413305)
        if (state != null) {
            invokeComposable(c) {
                Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(state.productName, fontWeight = FontWeight.Bold)
                    for (option in state.options.orEmpty()) {
                        Text(option.name)
                        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            for (value in option.values) {
                                Text(
                                    value,
                                    Modifier.clickable { onVariantSelectedAction(option.name to value) },
                                    fontWeight = if ((option.name to value) in items) FontWeight.Bold else FontWeight.Normal,
                                )
                            }
                        }
                    }
                }
            }
        }
        c.endRestartGroup()?.updateScope(
            ProductContentLambda(modifier, items, state, onOutcomeAction, onBuyNowEnabledChanged, onVariantSelectedAction, changed, 0) as (Composer, Int) -> Unit,
        )
    }

    /** The products recommended with the product ([items], product states), a click opening each. */
    @JvmStatic
    fun secondaryProductSection(
        modifier: Modifier,
        items: List<Any?>,
        state: ProductState?,
        onOutcomeAction: (Any?) -> Unit,
        onBuyNowEnabledChanged: (Any?) -> Unit,
        onVariantSelectedAction: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val c = composer.startRestartGroup(1927140166)
        invokeComposable(c) {
            Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
                for (related in items.filterIsInstance<ProductState>()) {
                    Text(related.productName, Modifier.clickable { onOutcomeAction(related) })
                }
            }
        }
        c.endRestartGroup()?.updateScope(
            ProductContentLambda(modifier, items, state, onOutcomeAction, onBuyNowEnabledChanged, onVariantSelectedAction, changed, 1) as (Composer, Int) -> Unit,
        )
    }
}
