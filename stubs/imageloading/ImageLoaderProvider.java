// Adapter: Coil's LocalImageLoader composition local (coil-compose 2.7) under the name that the
// screen code reads it by.
package imageloading;

import androidx.compose.runtime.ProvidableCompositionLocal;
import coil.ImageLoader;
import coil.compose.LocalImageLoaderKt;

public final class ImageLoaderProvider {
    private ImageLoaderProvider() {}

    /** LocalImageLoader */
    public static final ProvidableCompositionLocal<ImageLoader> instance = LocalImageLoaderKt.getLocalImageLoader();
}
