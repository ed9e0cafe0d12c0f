// Adapter: androidx.compose.ui.unit's IntOffset(x, y) (packed) under the minified class name that
// the code calls it by.
package k4;

import androidx.compose.ui.unit.IntOffsetKt;

public final class t_2 {
    private t_2() {}

    /** IntOffset(x, y), packed */
    public static long e(int x, int y) {
        return IntOffsetKt.IntOffset(x, y);
    }

    /** !collection.isEmpty() */
    public static boolean F(java.util.Collection<?> collection) {
        return !collection.isEmpty();
    }
}
