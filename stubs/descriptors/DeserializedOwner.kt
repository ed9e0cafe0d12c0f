// Adapter: kotlin-reflect's DeserializedClassDescriptor (the owner of deserialized enum entries) under the
// name app/ui/callbacks2/ActionLambda.kt uses.
package descriptors

typealias DeserializedOwner = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
