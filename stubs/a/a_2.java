// Adapter: androidx.compose.ui.geometry's Size(width, height) (packed) under the minified class name
// that the code calls it by; o0 is the Facebook SDK's warning log under the same name.
package a;

import androidx.compose.ui.geometry.SizeKt;

public final class a_2 {
    private a_2() {}

    /** Size(width, height), packed */
    public static long n(float width, float height) {
        return SizeKt.Size(width, height);
    }

    /** Log.w(tag, message), the Facebook SDK's warning log under the same minified name */
    public static void o0(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
