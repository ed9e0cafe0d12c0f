// Adapter: androidx.compose.foundation.layout's Spacer and window-insets padding under the minified
// class name that the code calls them by: b(composer, modifier) is Spacer(modifier), k() the
// Modifier.systemBarsPadding() that the screens' scaffolds start from.
package N;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class f_2 {
    private f_2() {}

    /** Spacer(modifier) */
    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Modifier.systemBarsPadding() */
    public static Modifier k() {
        return WindowInsetsPadding_androidKt.systemBarsPadding(Modifier.Companion);
    }
}
