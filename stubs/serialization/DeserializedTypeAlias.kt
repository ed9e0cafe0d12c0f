// Adapter: kotlin-reflect's DeserializedTypeAliasDescriptor (a type alias read from metadata) under the name the
// merged lambda app/actions/SwitchLambda.kt uses.
package serialization

typealias DeserializedTypeAlias = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeAliasDescriptor
