// Adapter: kotlinx.serialization's PluginGeneratedSerialDescriptorKt under its minified name: g is its
// hashCodeImpl (a descriptor's hash code from its name, elements and type parameters).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package xj

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl

object a0_2 {
    @JvmStatic
    fun g(descriptor: SerialDescriptor, typeParameters: Array<SerialDescriptor>): Int = descriptor.hashCodeImpl(typeParameters)
}
