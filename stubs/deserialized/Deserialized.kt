// Adapters for kotlin-reflect's deserialized property and type alias descriptors under the names the merged helper
// AppHelpers uses (see stubs/descriptors/Declarations.kt).
package deserialized

import descriptors.PropertyDeclaration
import descriptors.TypeAliasDeclaration
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeAliasDescriptor
import types.TypeArgument

class DeserializedProperty(@JvmField val deserialized: DeserializedPropertyDescriptor) : PropertyDeclaration(deserialized) {
    val proto: ProtoBuf.Property get() = deserialized.proto
}

class DeserializedTypeAlias(@JvmField val deserialized: DeserializedTypeAliasDescriptor) : TypeAliasDeclaration(deserialized) {
    fun expandedType(): TypeArgument = TypeArgument(deserialized.expandedType)
}
