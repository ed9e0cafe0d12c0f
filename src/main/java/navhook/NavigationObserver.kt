package navhook

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import labels.invokeComposable

/** Hands each of [events] to [onEvent] while the caller is in the composition, in the post-compiler form. */
object NavigationObserver {
    fun observe(events: Flow<*>, onEvent: Function1<Any?, Unit>, composer: Composer, changed: Int) = invokeComposable(composer) {
        LaunchedEffect(events) { events.collect { onEvent(it) } }
    }
}
