package app.currency

import com.dorravex.presentation.currency.CurrencyViewModel
import androidx.lifecycle.k
import kotlinx.coroutines.CoroutineScope

class LoadCurrencyCoroutine(
    val viewModel: CurrencyViewModel
) {

    /**
     * The scope parameter is unused.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val result = viewModel.repository.api.fetchRates("kxlGNaQKXTVl5xv")
            viewModel.applyRates(result)
        } catch (e : Exception) {
            // Fall back to the UK market when the rates cannot be loaded.
            viewModel.localePrefs.setDefaultCountry("uk")
        } finally {
            // Runs after both success and failure, so loading is set even when the fallback
            // country was applied.
            viewModel.loading.k(true)
        }
    }
}
