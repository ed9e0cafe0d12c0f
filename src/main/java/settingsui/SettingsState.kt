package settingsui

/** A setting the settings screen shows: its [options] and the [selected] one, null while none is. */
data class ShowSettingsItem(val options: List<String>, val selected: String?)

/** The settings screen's currency, language and country settings; null where the store offers none. */
data class SettingsState(
    val currency: ShowSettingsItem? = null,
    val language: ShowSettingsItem? = null,
    val country: ShowSettingsItem? = null,
)

/** What the settings and markets screens do once a switch is written. */
enum class SettingsEvent {
    /** The new currency and language apply: the screen closes. */
    APPLIED,

    /** Another store is chosen: the app starts again, loading that store's config. */
    STORE_CHANGED,

    /** The market's country, currency or language changed: the screens reload. */
    MARKET_CHANGED,

    /** Nothing changed: the screen closes. */
    MARKET_UNCHANGED,
}
