package app.core

import config.VennConfig
import settings.CurrencySelectionService

/** The localised formats that screens show prices in: the store's config and the shown currency. */
class LocalFormat(val vennConfig: VennConfig, val currencySelection: CurrencySelectionService)
