// Adapter, under the name the app uses, for Coil's singleton image loader (coil.Coil): setting the
// factory hands it on to Coil.setImageLoader, and clearing the instance makes Coil build a new one
// from the factory on next use.
package registry

import coil.Coil
import coil.ImageLoader
import coil.ImageLoaderFactory

object FactoryRegistry {
    /** The factory Coil builds its image loader from; null until one is set. */
    @JvmStatic
    var factory: ImageLoaderFactory? = null
        set(value) {
            field = value
            if (value != null) Coil.setImageLoader(value)
        }

    /**
     * The image loader set directly, if any. Setting null drops Coil's current loader, so that it
     * is built again from [factory].
     */
    @JvmStatic
    var instance: ImageLoader? = null
        set(value) {
            field = value
            if (value != null) {
                Coil.setImageLoader(value)
            } else {
                factory?.let { Coil.setImageLoader(it) }
            }
        }
}
