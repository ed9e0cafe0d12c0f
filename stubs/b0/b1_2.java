// Adapter: androidx.compose.material's Icon composable (IconKt) under its minified name: a draws a
// Painter, b an ImageVector. The tint is a Color (or its packed Long); the defaults mask marks
// the arguments that take their defaults (2 modifier, 4 tint). Icon's JVM name carries the Color
// parameter's mangling, which Java source can't name, so the call goes through reflection.
package b0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class b1_2 {
    private b1_2() {}

    /** Icon(painter, contentDescription, modifier, tint) */
    public static void a(Painter painter, String contentDescription, Modifier modifier, Object tint,
                         Composer composer, int changed, int defaults) {
        icon(Painter.class, painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, Object tint,
                         Composer composer, int changed, int defaults) {
        icon(ImageVector.class, imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    private static void icon(Class<?> kind, Object image, String contentDescription, Modifier modifier,
                             Object tint, Composer composer, int changed, int defaults) {
        try {
            Method icon = Class.forName("androidx.compose.material.IconKt").getMethod("Icon-ww6aTOc",
                    kind, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);
            icon.invoke(null, image, contentDescription, modifier, ColorValues.packed(tint), composer, changed, defaults);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
