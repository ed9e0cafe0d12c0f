// Adapter: Compose foundation's scroll functions (androidx.compose.foundation.ScrollKt) under their
// minified class name; J is the Facebook SDK's folder of instrument reports (a stand-in: that SDK isn't served).
package D7;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {}

    /** rememberScrollState(initial), with its $changed and $default ints */
    public static ScrollState a0(int initial, Composer composer, int changed, int defaults) {
        return ScrollKt.rememberScrollState(initial, composer, changed, defaults);
    }

    /**
     * Modifier.verticalScroll(state, enabled = true, reverseScrolling = reverse); bit 8 of the
     * $default mask leaves reverseScrolling at its default, false.
     */
    public static Modifier m0(Modifier modifier, ScrollState state, boolean reverse, int defaults) {
        return ScrollKt.verticalScroll(modifier, state, true, null, (defaults & 8) == 0 && reverse);
    }

    /**
     * The Facebook SDK's folder of instrument reports (instrument in the app's cache), made when missing;
     * null when it can't be made.
     */
    public static java.io.File J() {
        java.io.File dir = new java.io.File(com.facebook.FacebookSdk.getApplicationContext().getCacheDir(), "instrument");
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }
}
