// Adapter: androidx.compose.foundation.ScrollKt (rememberScrollState and Modifier.verticalScroll with
// its defaults) under the name that the screen code uses.
package scroll;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Scrolling {
    private Scrolling() {}

    /** rememberScrollState(initial); mask bit 1 gives initial its default 0 */
    public static ScrollState rememberScrollState(int initial, Composer composer, int changed, int defaults) {
        return ScrollKt.rememberScrollState(initial, composer, changed, defaults);
    }

    /** modifier.verticalScroll(state, enabled, flingBehavior = null, reverseScrolling); mask bits 2/3/4 default them */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled, int defaults) {
        boolean isEnabled = (defaults & 2) != 0 || enabled;
        boolean reverse = false;
        return ScrollKt.verticalScroll(modifier, state, isEnabled, null, reverse);
    }
}
