/*
 * Stores the chosen market's currency and upper-cased country code in preferences, then re-applies
 * the view model's config through its currency handler.
 */
package app.currency

import com.dorravex.model.config.InternationalPricingOption
import com.dorravex.presentation.currency.CurrencyViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import kotlin.coroutines.Continuation

class ApplyPricingCoroutine(
    val viewModel: CurrencyViewModel,
    val option: InternationalPricingOption
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: CurrencyViewModel, option: InternationalPricingOption, completion: Continuation<*>?) : this(viewModel, option)

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.sharedPrefs.setCurrencyCodeSelected(option.currencyCode)

        // Upper-casing uses Locale.UK so the result does not depend on the device locale; a null
        // countryCode passes null through.
        viewModel.localePrefs.setCountryCode(
            option.countryCode?.uppercase(
                Locale.UK
            )
        )

        viewModel.currencyHandler.applyConfig(viewModel.config)
    }
}
