// Stand-in, under its minified name, for the MoEngage push SDK's payload utilities (the SDK isn't
// served on Maven Central): N stamps a push payload with the time it was received (as the SDK's
// MOE_MSG_RECEIVED_TIME), unless it already has one. The same minified name also stands for the app's
// spinner: l is loading.LoadingIndicator in post-compiler form.
package O0

import androidx.compose.ui.input.key.type
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import labels.invokeComposable
import loading.LoadingIndicator

object c_2 {
    /**
     * A Compose key event's type (androidx.compose.ui.input.key's KeyEvent.type) as its number, under
     * the same minified name: 2 key down, 1 key up, 0 unknown.
     */
    @JvmStatic
    fun J(event: android.view.KeyEvent): Int = when (androidx.compose.ui.input.key.KeyEvent(event).type) {
        androidx.compose.ui.input.key.KeyEventType.KeyDown -> 2
        androidx.compose.ui.input.key.KeyEventType.KeyUp -> 1
        else -> 0
    }

    @JvmStatic
    fun N(pushPayload: Bundle) {
        if (!pushPayload.containsKey("MOE_MSG_RECEIVED_TIME")) {
            pushPayload.putLong("MOE_MSG_RECEIVED_TIME", System.currentTimeMillis())
        }
    }

    /** LoadingIndicator(modifier, color); bit 0 of [default]: the modifier takes its default. */
    @JvmStatic
    fun l(modifier: Modifier?, color: String?, composer: Composer, changed: Int, default: Int) {
        val m = if (default and 1 != 0 || modifier == null) Modifier else modifier
        invokeComposable(composer) { LoadingIndicator(m, color) }
    }
}
