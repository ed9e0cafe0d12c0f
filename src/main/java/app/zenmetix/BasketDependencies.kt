/*
 * Bundles the currency handler, local format, image loader, config and shared preferences into one
 * read-only holder.
 */
package app.zenmetix

import app.core.LocalFormat
import config.VennConfig
import config.VennSharedPreferences
import currency.CurrencyHandler
import app.paging.ImageLoader

class BasketDependencies(
    val currencyHandler: CurrencyHandler,
    val localFormat: LocalFormat,
    val productMapper: ImageLoader,
    val vennConfig: VennConfig,
    val vennSharedPreferences: VennSharedPreferences,
)
