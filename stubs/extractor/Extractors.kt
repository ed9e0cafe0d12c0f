// Adapter: media3's container extractor (androidx.media3.extractor.Extractor), and the loader of an
// optional extension extractor's constructor (null when the extension is not available).
package extractor

import java.lang.reflect.Constructor

typealias ContainerExtractor = androidx.media3.extractor.Extractor

fun interface ExtractorConstructorLoader {
    fun loadConstructor(): Constructor<*>?
}
