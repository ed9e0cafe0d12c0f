package startupstate

import app.common.Event

/**
 * What the splash content shows and does: the [splashImage] of the image splash, the one-off
 * [startEvent] (content Unit) that starts the warm-up and the splash video, and the one-off
 * [navigationEvent] (content a [routing.NavigationEvent]) that hands on to a destination.
 */
data class SplashUiState(
    val splashImage: String? = null,
    val startEvent: Event? = null,
    val navigationEvent: Event? = null,
)
