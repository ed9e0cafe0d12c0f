// Adapter: kotlinx.serialization's String serializer (kotlinx.serialization.internal.StringSerializer,
// internal to the library; String.serializer() hands it out) under the short name the code uses.
package serialinternal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object StringSerializer {
    @JvmField
    val INSTANCE: KSerializer<String> = String.serializer()
}
