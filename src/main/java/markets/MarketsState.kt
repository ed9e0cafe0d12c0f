package markets

/** A market the store sells to: its store ([id]), country, currency and languages. */
data class MarketEntry(
    val id: String,
    val countryCode: String,
    val displayName: String?,
    val currency: String,
    val languages: List<String>,
    val defaultLanguage: String,
)

/** The market chosen on the markets screen: its store key ([id]), country, currency and languages. */
data class MarketSelection(
    val id: String,
    val countryCode: String,
    val currency: String,
    val languages: List<String>,
) {
    val storeKey: String
        get() = id

    val country: String
        get() = countryCode
}

/** The markets screen: the store's [markets] and the [selected] one. */
data class MarketsState(val markets: List<MarketEntry>, val selected: MarketSelection) {
    val selection: MarketSelection
        get() = selected
}
