// Adapter: kotlin-reflect's DeserializedTypeAliasDescriptor (a type alias read from metadata) under the name the
// merged com.auth0.android.request.internal.b_2 uses.
package deserialization

typealias DeserializedTypeAlias = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeAliasDescriptor
