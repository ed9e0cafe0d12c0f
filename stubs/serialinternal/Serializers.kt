// Adapters: kotlinx.serialization's internal serializers and descriptors (kotlinx.serialization.internal:
// ObjectSerializer, TripleSerializer, PluginGeneratedSerialDescriptor, and String's primitive descriptor)
// under the names app/ui/callbacks3/CallbackDispatcher.kt uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package serialinternal

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

typealias SingletonSerializer = kotlinx.serialization.internal.ObjectSerializer<*>

typealias TripleElementsSerializer = kotlinx.serialization.internal.TripleSerializer<*, *, *>

typealias GeneratedDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PrimitiveDescriptors {
    /** The descriptor of String ("kotlin.String", a primitive string). */
    @JvmField
    val stringDescriptor: SerialDescriptor = String.serializer().descriptor
}
