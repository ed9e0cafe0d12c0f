package currencypicker

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.core.LocalFormat
import app.currency.ApplyPricingCoroutine
import com.dorravex.android.startup.MainActivity
import com.dorravex.presentation.currency.CurrencyViewModel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.CurrencySelectionService
import start.StartApp
import java.math.BigDecimal

/**
 * Currency picker (its view model from MainActivity's factory: the picker's screen,
 * CurrencyPickerFragment, is in the build but nothing in the app opens it, since the profile's
 * currency row opens the settings, and its rows are drawn by compose2's ContentLambda, which is
 * out): the shopper's market from the stand-in's currency/rates gives the
 * default country and currency; the options are the config's; picking one stores its currency and
 * country, and prices show in it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["currencypicker"])
class CurrencyPickerTest {
    @Test
    fun pickingAnOptionStoresCurrencyAndCountryAndReprices() {
        StartApp.withStandIns {
            val activity = StartApp.launchApp(null, null) as MainActivity
            val viewModel = ViewModelProvider(activity, activity.defaultViewModelProviderFactory)[CurrencyViewModel::class.java]
            StartApp.awaitNonNull("the market to load") { viewModel.loading.value?.takeIf { it } }
            assertEquals("GB", viewModel.localePrefs.getCountryCode())
            assertEquals("GBP", viewModel.sharedPrefs.getCurrencyCodeSelected())

            val settings = viewModel.config.settings()
            val options = listOfNotNull(settings.defaultInternationalPricingOptions) + settings.internationalPricingOptions
            assertEquals(listOf("GBP", "EUR", "USD"), options.map { it.currencyCode })
            val euro = options.first { it.currencyCode == "EUR" }
            viewModel.viewModelScope.launch { ApplyPricingCoroutine(viewModel, euro)(this) }
            StartApp.awaitNonNull("the picked currency") { viewModel.sharedPrefs.getCurrencyCodeSelected()?.takeIf { it == "EUR" } }
            assertEquals("DE", viewModel.localePrefs.getCountryCode())
            val format = LocalFormat(viewModel.config, CurrencySelectionService(viewModel.config, viewModel.sharedPrefs, viewModel.localePrefs))
            assertTrue(format.formatPrice(BigDecimal("12.50"), null).contains("€"))
        }
    }
}
