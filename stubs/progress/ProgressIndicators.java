// Adapter: the app's spinner (loading.LoadingIndicator(modifier, color)) under the name that the screen
// code calls it by, in its post-compiler form ($changed, $default: bit 1 gives the modifier its default).
package progress;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProgressIndicators {
    private ProgressIndicators() {}

    /** LoadingIndicator(modifier, color) */
    public static void circular(Modifier modifier, String color, Composer composer, int changed, int defaults) {
        loading.LoadingIndicatorKt.LoadingIndicator(modifier, color, composer, changed, defaults);
    }
}
