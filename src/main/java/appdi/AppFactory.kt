package appdi

import android.app.Application
import coil.ImageLoader
import coil.ImageLoaderFactory

/**
 * Makes the app's one Coil image loader, on first use: images fade in, and the memory cache takes
 * at most a quarter of the app's memory.
 */
class AppFactory(private val application: Application) : ImageLoaderFactory {
    override fun newImageLoader(): ImageLoader =
        ImageLoader.Builder(application)
            .crossfade(true)
            .memoryCache {
                coil.memory.MemoryCache.Builder(application).maxSizePercent(0.25).build()
            }
            .build()
}
