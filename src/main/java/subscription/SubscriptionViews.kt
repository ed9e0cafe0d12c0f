package subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import app.ui.callbacks.ComposableContentLambda
import labels.ThemedLabel
import labels.invokeComposable

/** The subscription selector of a product page, in the post-compiler form. */
object SubscriptionViews {
    /**
     * The selling plans of [variation], each a row in [labelTheme] (the one [selection] holds
     * marked, in the theme's dropdown label); a tap hands the plan to [onSelect].
     */
    @JvmStatic
    fun subscriptionSelector(
        state: ProductState, variation: ProductVariationState, theme: SubscriptionSelectorTheme, selection: State<Any?>,
        labelTheme: LabelTheme, onSelect: Function1<Any?, Unit>, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        Column {
            for (plan in variation.sellingPlans) {
                val picked = plan == selection.value
                ThemedLabel(text = plan.name, theme = if (picked) theme.dropdown ?: labelTheme else labelTheme, onClick = { onSelect(plan) })
            }
        }
    }

    /** The selector's heading: the text of its theme's drop-down label, in that label's style. */
    @JvmStatic
    fun SubscriptionSelector(theme: SubscriptionSelectorTheme, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-2036418797)
        invokeComposable(c) { ThemedLabel(text = null, theme = theme.dropdown) }
        c.endRestartGroup()?.updateScope(ComposableContentLambda(theme, changed, 2))
    }
}
