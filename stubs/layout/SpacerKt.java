// Adapter: androidx.compose.foundation.layout.SpacerKt's Spacer(modifier), and a whole-screen modifier
// for the scaffold beside it, under the name the code uses.
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerKt {
    private SpacerKt() {}

    /** Spacer(modifier) */
    public static void spacer(Composer composer, Modifier modifier) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Modifier.fillMaxSize(): a scaffold taking the whole screen. */
    public static Modifier scaffoldModifier() {
        return androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1f);
    }
}
