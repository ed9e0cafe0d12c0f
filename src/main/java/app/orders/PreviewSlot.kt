package app.orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Kind 0 is the content of a top bar, any other kind the content of an "OK" button.
class PreviewSlot(private val kind: Int) {
    /**
     * The scope is unused. Kind 0 emits nothing, and other kinds emit an "OK" label.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        if (kind == 0) {
            // The top bar shows nothing here.
        } else {
            Text("OK")
        }
    }
}
