// Adapter: kotlin-reflect's deserialized class descriptor (its context: `c`) and its lazily
// computed annotations under the names the code uses.
package classes

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

typealias DeserializedClass = DeserializedClassDescriptor

typealias LazyAnnotations = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations

val DeserializedClassDescriptor.context: DeserializationContext
    get() = c
