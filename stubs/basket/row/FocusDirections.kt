// Adapter: Compose UI's focus direction and its Android view interop (FocusInteropUtils.android.kt,
// internal to compose-ui) under the names that app/zenmetix/MultiDispatchFunction1.kt uses; its
// results are the focus requesters that a focus group's enter and exit answer with.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package basket.row

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection

typealias FocusDirectionEvent = FocusDirection

object FocusTransferUtils {
    /** The View focus direction of the focus direction [direction] (its value), none for one that views lack. */
    fun toViewDirection(direction: Int): Int? = FocusDirection(direction).toAndroidFocusDirection()

    /** Asks [view] to take focus from [direction] and [rect] (requestInteropFocus). */
    fun requestViewFocus(view: View, direction: Int?, rect: Rect?): Boolean = view.requestInteropFocus(direction, rect)
}

/** A focus group's answer: DEFERRED lets focus go on as it would, CLAIMED stops it there. */
@OptIn(ExperimentalComposeUiApi::class)
object FocusResult {
    val DEFERRED: FocusRequester get() = FocusRequester.Default
    val CLAIMED: FocusRequester get() = FocusRequester.Cancel
}
