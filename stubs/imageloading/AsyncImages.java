// Adapter: Coil's (coil-compose 2.7) AsyncImage composable, its default model equality and the
// LocalImageLoader.current read, under the names that the screen code calls them by. AsyncImage's
// JVM name carries the FilterQuality parameter's mangling, which Java source can't name, so the
// call goes through reflection, as b0.b1_2 does for Icon.
package imageloading;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import coil.ImageLoader;
import coil.compose.EqualityDelegate;
import coil.compose.EqualityDelegateKt;
import coil.compose.ImageLoaderProvidableCompositionLocal;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

public final class AsyncImages {
    private AsyncImages() {}

    /** DefaultModelEqualityDelegate */
    public static final EqualityDelegate defaultEquality = EqualityDelegateKt.getDefaultModelEqualityDelegate();

    /** LocalImageLoader.current: the provided image loader, else the app's singleton one. */
    public static ImageLoader rememberLoader(ProvidableCompositionLocal<ImageLoader> local, Composer composer) {
        return ImageLoaderProvidableCompositionLocal.getCurrent(local, composer, 0);
    }

    /**
     * AsyncImage(model, contentDescription, imageLoader, modifier, transform, onState, alignment,
     * contentScale, alpha, colorFilter, filterQuality, clipToBounds, modelEqualityDelegate)
     */
    public static void asyncImage(Object model, String contentDescription, ImageLoader imageLoader, Modifier modifier,
                                  Function1 transform, Function1 onState, Alignment alignment,
                                  ContentScale contentScale, float alpha, ColorFilter colorFilter, int filterQuality,
                                  boolean clipToBounds, EqualityDelegate modelEqualityDelegate, Composer composer,
                                  int changed, int changed1, int defaults) {
        try {
            Method asyncImage = Class.forName("coil.compose.AsyncImageKt").getMethod("AsyncImage-QgsmV_s",
                    Object.class, String.class, ImageLoader.class, Modifier.class, Function1.class, Function1.class,
                    Alignment.class, ContentScale.class, float.class, ColorFilter.class, int.class, boolean.class,
                    EqualityDelegate.class, Composer.class, int.class, int.class, int.class);
            asyncImage.invoke(null, model, contentDescription, imageLoader, modifier, transform, onState, alignment,
                    contentScale, alpha, colorFilter, filterQuality, clipToBounds, modelEqualityDelegate, composer,
                    changed, changed1, defaults);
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
