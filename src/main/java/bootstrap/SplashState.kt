package bootstrap

import app.navigation.DeepLinkData

/**
 * What the splash screen shows and where it goes next: the [startRoute] once the start-up has
 * resolved it, the start-up's [error] if it failed, whether the clone stores could not be loaded
 * ([vennStoresError]) and the [locale] that the store's config asks for.
 */
data class SplashState(
    val startRoute: DeepLinkData?,
    val error: Throwable?,
    val vennStoresError: Boolean,
    val locale: String?,
)
