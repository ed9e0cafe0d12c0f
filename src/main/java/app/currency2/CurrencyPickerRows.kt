package app.currency2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.ui.callbacks.ComposeDispatchLambda
import com.dorravex.model.config.InternationalPricingOption
import labels.invokeComposable

/**
 * [fragment]'s row for [option] ([CurrencyPickerFragment.showCurrencyOption], bold when it is the
 * [selected] one), called statically in the post-compiler form; [ComposeDispatchLambda] (kind 8)
 * restarts it.
 */
fun CurrencyPickerFragment.Companion.PricingOptionRow(
    fragment: CurrencyPickerFragment,
    option: InternationalPricingOption,
    selected: State<*>,
    composer: Composer,
    changed: Int,
) {
    val c = composer.startRestartGroup(-1406223491)
    invokeComposable(c) { fragment.showCurrencyOption(option, selected) }
    c.endRestartGroup()?.updateScope(ComposeDispatchLambda(fragment, option, selected, changed, 8))
}
