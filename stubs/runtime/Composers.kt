// Adapter: the Compose runtime's composer (androidx.compose.runtime.Composer; every composer at run
// time is the runtime's internal ComposerImpl) under the short names that the code uses for it;
// isSkipping() is its skipping property.
package runtime

import androidx.compose.runtime.Composer

typealias ComposerImpl = Composer
typealias RuntimeComposer = Composer
typealias ComposerInstance = Composer

/** skipping */
fun Composer.isSkipping(): Boolean = skipping
