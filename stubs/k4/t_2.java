// Adapter: androidx.compose.ui.unit's IntOffset(x, y) (packed) under the minified class name that
// the code calls it by; q is the app's conditional modifier, which the same minified name stands for.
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

    /** modifier.conditional(condition, ifFalse, ifTrue): the app's conditional modifier (app.modifier). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.compose.ui.Modifier q(androidx.compose.ui.Modifier modifier, boolean condition,
                                                 kotlin.jvm.functions.Function3 ifFalse,
                                                 kotlin.jvm.functions.Function3 ifTrue) {
        return app.modifier.ConditionalKt.conditional(modifier, condition, ifFalse, ifTrue);
    }
}
