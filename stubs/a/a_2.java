// Adapter: androidx.compose.ui.geometry's Size(width, height) (packed) under the minified class name
// that the code calls it by.
package a;

import androidx.compose.ui.geometry.SizeKt;

public final class a_2 {
    private a_2() {}

    /** Size(width, height), packed */
    public static long n(float width, float height) {
        return SizeKt.Size(width, height);
    }
}
