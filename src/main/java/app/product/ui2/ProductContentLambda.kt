/*
 * Draws one product section from arguments captured when the lambda was built: the primary section
 * for contentType 0 and the secondary section for any other value. Both branches pass the same
 * modifier, items, state and three callbacks, so only the chosen formatter differs.
 */
package app.product.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.sections.ProductFormatter
import com.dorravex.model.shared.product.ProductState
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda for the product sections; [contentType] picks the section that is recomposed.
 */
class ProductContentLambda(
    private val modifier: Modifier,
    private val items: List<Any?>,
    private val state: ProductState?,
    private val onOutcomeAction: (Any?) -> Unit,
    private val onBuyNowEnabledChanged: (Any?) -> Unit,
    private val onVariantSelectedAction: (Any?) -> Unit,
    private val changedBits: Int,
    private val contentType: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The Int supplied on each invocation is ignored; the flags handed on always come from the
     * captured changedBits with the lowest bit set, so changedBits 4 becomes 5 before
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, unused: Int) {
        if (contentType == 0) {
            ProductFormatter.primaryProductSection(
                modifier,
                items,
                state,
                onOutcomeAction,
                onBuyNowEnabledChanged,
                onVariantSelectedAction,
                composer,
                updateChangedFlags(changedBits or 1),
            )
        } else {
            ProductFormatter.secondaryProductSection(
                modifier,
                items,
                state,
                onOutcomeAction,
                onBuyNowEnabledChanged,
                onVariantSelectedAction,
                composer,
                updateChangedFlags(changedBits or 1),
            )
        }
    }
}
