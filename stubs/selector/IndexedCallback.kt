// Adapter for the merged zero-argument callback of the kotlin-reflect roles: role 17 loads the
// annotations of an enum entry of a deserialized class (the library's annotation loader, given the
// class as its proto container, which the library keeps internal and is reached by reflection).
package selector

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

class IndexedCallback(private val role: Int, private val owner: Any?, private val target: Any?) :
    Lambda<List<AnnotationDescriptor>>(0), Function0<List<AnnotationDescriptor>> {
    override fun invoke(): List<AnnotationDescriptor> = when (role) {
        17 -> {
            val descriptor = owner as DeserializedClassDescriptor
            val container = DeserializedClassDescriptor::class.java.methods
                .first { it.name.startsWith("getThisAsProtoContainer") }
                .invoke(descriptor) as ProtoContainer
            descriptor.c.components.annotationAndConstantLoader
                .loadEnumEntryAnnotations(container, target as ProtoBuf.EnumEntry)
                .toList()
        }
        else -> throw IllegalArgumentException("No callback role $role")
    }
}
