package app.ui.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * After a date is picked: scrolls [scrollState] to the offset that [slotsOffset] holds (where the
 * picked date's content starts, as the screen measured it), or to the end before it is measured.
 */
class ScrollOnDateChangeTask(
    private val scrollState: ScrollState,
    private val slotsOffset: MutableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val offset = (slotsOffset.value as? Number)?.toInt() ?: scrollState.maxValue
        scrollState.animateScrollTo(offset)
    }
}
