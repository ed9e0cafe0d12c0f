// Written from its caller (the login's merged lambda, which indexes a descriptor's element names
// for decoding): p checks the Json's naming strategy for the descriptor, f adds one name to the
// index and refuses a name that already stands for another element.
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package zj

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

object SearchIndex {
    /** The naming strategy that applies to [descriptor]'s element names: the Json's, except for enums. */
    @JvmStatic
    fun p(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? =
        if (descriptor.kind == SerialKind.ENUM) null else json.configuration.namingStrategy

    /** Puts [name] for element [index] into [map]; a name already taken by another element throws. */
    @JvmStatic
    fun f(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val taken = map[name]
        if (taken != null && taken != index) {
            throw SerializationException(
                "The suggested name '$name' for property ${descriptor.getElementName(index)} is already one of the names for property ${descriptor.getElementName(taken)} in $descriptor"
            )
        }
        map[name] = index
    }
}
